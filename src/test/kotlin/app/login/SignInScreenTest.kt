package app.login

import android.view.View
import android.widget.EditText
import app.features.init.BookingReferenceLoginFragment
import app.settings.inject.SsoFragment
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/**
 * Jobs 4 and 2, the sign-in screen from the app's graph: it opens on its single sign-on page (the SSO address
 * is set), whose e-mail link leads to the sign-in page (`BookingReferenceLoginFragment`); there the e-mail asks
 * the backend for a magic link (POST email_login_link), and once the backend has sent it the magic-link screen
 * opens with the address.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val backend = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as CilabsApplication

    private fun idle() = repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @After
    fun stop() {
        idle()
        backend.stop()
    }

    @Test
    fun theSingleSignOnPageLeadsToTheMagicLinkRequest() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
        idle()

        val sso = login.supportFragmentManager.findFragmentById(R.id.activityLogoContent)
        assertEquals(SsoFragment::class.java, sso!!.javaClass)
        sso.requireView().findViewById<View>(R.id.loginWithMagicLinkLabel).performClick()
        idle()

        val page = login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView()
        page.findViewById<EditText>(R.id.bookingReferenceInputView).setText("ana@example.org")
        page.findViewById<View>(R.id.checkbox).performClick()
        page.findViewById<View>(R.id.signInButton).performClick()

        val deadline = System.currentTimeMillis() + 10_000
        var next = shadowOf(login).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            idle()
            next = shadowOf(login).nextStartedActivity
        }
        assertEquals(MagicLinkActivity::class.java.name, next?.component?.className)
    }
}
