package app.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.features.init.BookingReferenceLoginFragment
import booking.forgot.ForgotBookingReferenceFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendTest
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.startAppGraph

/**
 * Forgot booking reference: the sign-in page's forgot link (the login screen's `navigateToDeepLink` with the
 * page's e-mail) puts the forgot page over it; an attendee's ticket e-mail typed there and submitted goes to the
 * backend (POST forgot_booking_ref, which answers 204 only for a ticket's e-mail) and the page shows the success.
 * Back from the forgot page shows the sign-in page again.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotBookingReferenceScreenTest : BackendTest() {
    /** The login screen with the forgot page put over its sign-in page, as the page's forgot link does. */
    private fun openForgotPage(): LoginActivity {
        startAppGraph()
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication()))
        screens += controller
        val login = controller.setup().get()
        drainMainLooper()
        login.supportFragmentManager.findFragmentById(R.id.activityLogoContent)!!
            .requireView().findViewById<View>(R.id.loginWithMagicLinkLabel).performClick()
        drainMainLooper()
        val signIn = login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView()

        login.navigateToDeepLink(signIn.findViewById<EditText>(R.id.emailInputView).text.toString())
        drainMainLooper()
        return login
    }

    @Test
    fun anAttendeesEmailAsksTheBackendForTheReference() {
        val login = openForgotPage()
        val page = login.supportFragmentManager.findFragmentByTag(ForgotBookingReferenceFragment.tag)!!.requireView()
        page.findViewById<EditText>(R.id.forgotBookingReferenceEmailInput).setText("ANA@example.org")
        page.findViewById<View>(R.id.forgotBookingReferenceSubmitButton).performClick()

        fun message() = login.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        awaitMainLooper(10_000) { message() != null }
        assertEquals(login.getString(R.string.forgot_booking_reference_success), message())
    }

    @Test
    fun backFromTheForgotPageShowsTheSignInPageAgain() {
        val login = openForgotPage()

        login.onBackPressedDispatcher.onBackPressed()
        drainMainLooper()
        assertNull(login.supportFragmentManager.findFragmentByTag(ForgotBookingReferenceFragment.tag))
        val signIn = login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView()
        // The page comes back whole: shown, its terms line with its links.
        assertTrue(signIn.findViewById<View>(R.id.signInButton).isShown)
        assertTrue(signIn.findViewById<TextView>(R.id.description).text.contains(login.getString(R.string.sign_in_terms_and_conditions_highlight)))
    }
}
