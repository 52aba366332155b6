package com.sylebex.ui.feature.debug

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.debugmenu.DebugMenuDirections
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.ui.feature.debug.buttonwithloader.DebugButtonWithLoaderFragment
import com.sylebex.ui.feature.debug.fonts.DebugFontsFragment
import com.sylebex.ui.feature.debug.hapticfeedback.DebugHapticFeedbackFragment
import com.sylebex.ui.feature.debug.inputs.DebugInputsFragment
import com.sylebex.ui.feature.debug.menu.DebugMenuFragment
import com.sylebex.view.ButtonWithLoaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The debug screen opens from its intent on the menu page of its navigation graph; each component page of
 * the graph opens in its nav host, injected through the app's fragment graph, and its toolbar leads back.
 */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {

    @Test
    fun debugScreenOpensOnItsMenuAndEachPageOpensAndGoesBack() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DebugScreenActivity::class.java, DebugScreenActivity.createIntent(context)).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.debugScreenNavHostFragment) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!

        assertTrue(shown() is DebugMenuFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.debug_menu_navigation_features).visibility)

        val pages = listOf(
            DebugMenuDirections.toDebugFonts() to DebugFontsFragment::class.java,
            DebugMenuDirections.toDebugInputs() to DebugInputsFragment::class.java,
            DebugMenuDirections.toDebugHapticFeedback() to DebugHapticFeedbackFragment::class.java,
        )
        for ((directions, page) in pages) {
            host.navController.navigate(directions)
            ShadowLooper.idleMainLooper()
            assertEquals(page, shown().javaClass)
            host.navController.navigateUp()
            ShadowLooper.idleMainLooper()
        }

        host.navController.navigate(DebugMenuDirections.toDebugButtonWithLoader())
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is DebugButtonWithLoaderFragment)
        assertEquals(activity.getString(R.string.fragment_debug_button_with_loader), activity.title)
        // The "enabled" box of a button switches the button itself.
        val enabledBox = activity.findViewById<CheckBox>(R.id.buttonWithLoaderPrimaryButtonEnabledCheckbox)
        enabledBox.performClick()
        enabledBox.performClick()
        assertFalse(activity.findViewById<ButtonWithLoaderView>(R.id.buttonWithLoaderPrimaryButton).isEnabled)
        // Its toolbar's navigation goes back up to the menu through the debug navigator.
        val toolbar = shown().requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon = ColorDrawable()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is DebugMenuFragment)
    }
}
