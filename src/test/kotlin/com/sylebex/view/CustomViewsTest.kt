package com.sylebex.view

import android.app.Activity
import android.widget.TextView
import app.ui.binding2.OnboardingBinding
import com.cilabs.conf.ces.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding screen's binding inflates its progress component with its loader button, which show the text and loading state set on them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomViewsTest {
    @Test
    fun progressComponentButtonShowsTextAndLoadingAndRoutesClicksByState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = OnboardingBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val component = binding.onboardingProgressComponent
        val button = component.findViewById<ButtonWithLoaderView>(R.id.progressComponentButton)
        val clicks = mutableListOf<String>()
        component.setEnabledButtonClickListener { clicks += "enabled" }
        component.setDisabledButtonClickListener { clicks += "disabled" }

        component.setButtonText("Next")
        assertEquals("Next", button.findViewById<TextView>(R.id.text).text.toString())

        component.setButtonLoading(true)
        assertTrue(button.isLoading)
        button.performClick()
        assertEquals(emptyList<String>(), clicks)

        component.setButtonLoading(false)
        assertFalse(button.isLoading)
        button.performClick()
        component.setButtonEnabled(false)
        button.performClick()
        assertEquals(listOf("enabled", "disabled"), clicks)
    }
}
