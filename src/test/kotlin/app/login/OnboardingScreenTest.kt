package app.login

import android.widget.TextView
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 8, onboarding, opened by its intent through the app's graph: the first step (the phone book)
 * shows under its title, and skipping the last step leaves onboarding for the path that the
 * onboarding state gives (before the first download: the download screen, the after-onboarding one).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {

    @Test
    fun opensOnTheFirstStepAndSkippingMovesOn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.onboarding_contacts), activity.findViewById<TextView>(R.id.onboardingToolbarTitle).text.toString())
        assertEquals(0, activity.findViewById<OnlySwipeLeftViewPager>(R.id.onboardingViewPager).currentItem)
        // The phone book step is skippable, so its skip action shows; it leads to the next step.
        val skip = activity.findViewById<TextView>(R.id.onboardingSkipButton)
        assertTrue(skip.isShown)
        skip.performClick()
        ShadowLooper.idleMainLooper()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingDownloadActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
