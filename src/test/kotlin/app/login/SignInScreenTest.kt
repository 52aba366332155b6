package app.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.di.graph.AppGraph
import app.features.init.BookingReferenceLoginFragment
import app.settings.inject.SsoFragment
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.BackendTest
import testing.awaitMainLooper
import testing.drainMainLooper

/**
 * The sign-in screen from the app's graph: it opens on its single sign-on page (the SSO address
 * is set), whose e-mail link leads to the sign-in page (`BookingReferenceLoginFragment`); there the e-mail asks
 * the backend for a magic link (POST email_login_link), and once the backend has sent it the magic-link screen
 * opens with the address; an e-mail the backend does not know shows the error and stays on the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication() as CilabsApplication

    /** The sign-in page reached from the SSO page, with [email] asking for a magic link. */
    private fun requestMagicLink(email: String): LoginActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app))
        screens += controller
        val login = controller.setup().get()
        drainMainLooper()

        val sso = login.supportFragmentManager.findFragmentById(R.id.activityLogoContent)
        assertEquals(SsoFragment::class.java, sso!!.javaClass)
        sso.requireView().findViewById<View>(R.id.loginWithMagicLinkLabel).performClick()
        drainMainLooper()

        val page = login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView()
        page.findViewById<EditText>(R.id.bookingReferenceInputView).setText(email)
        page.findViewById<View>(R.id.checkbox).performClick()
        page.findViewById<View>(R.id.signInButton).performClick()
        return login
    }

    @Test
    fun theSingleSignOnPageLeadsToTheMagicLinkRequest() {
        val login = requestMagicLink("ana@example.org")

        var next: Intent? = null
        awaitMainLooper(10_000) { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(MagicLinkActivity::class.java.name, next?.component?.className)

        // The magic-link screen opens and shows its manual sign-in as the remote config's failsafe says.
        val controller = Robolectric.buildActivity(MagicLinkActivity::class.java, next)
        screens += controller
        val magicLink = controller.setup().get()
        val failsafe = (app.applicationComponent as AppGraph).rest.remoteConfig.magicLinkFailsafe
        assertTrue(magicLink.findViewById<View>(R.id.letterImageView).isShown)
        assertEquals(if (failsafe) View.VISIBLE else View.GONE, magicLink.findViewById<View>(R.id.manualLoginAction).visibility)
    }

    @Test
    fun anUnknownEmailShowsTheErrorAndStaysOnTheSignInPage() {
        val login = requestMagicLink("nobody@example.org")

        awaitMainLooper(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        drainMainLooper()
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView().isShown)
    }
}
