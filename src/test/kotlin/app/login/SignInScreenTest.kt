package app.login

import android.view.View
import android.widget.EditText
import app.features.init.BookingReferenceLoginFragment
import app.settings.inject.SsoFragment
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/**
 * Jobs 4 and 1, sign-in from the app's graph: the sign-in screen opens on its single sign-on page (the SSO
 * address is set); its e-mail link leads to the booking-reference page, whose sign-in sends the credentials
 * to the backend (POST token), which opens a session for the attendee they name.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val backend = BackendServer.start()

    private fun idle() = repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @After
    fun stop() {
        idle()
        backend.stop()
    }

    @Test
    fun theSingleSignOnPageLeadsToTheBookingReferenceSignIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, forceEmailLogin = true)).setup().get()
        idle()

        val sso = login.supportFragmentManager.findFragmentById(R.id.activityLogoContent)
        assertEquals(SsoFragment::class.java, sso!!.javaClass)
        sso.requireView().findViewById<View>(R.id.loginWithMagicLinkLabel).performClick()
        idle()

        val page = login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView()
        page.findViewById<EditText>(R.id.emailInputView).setText("ana@example.org")
        page.findViewById<EditText>(R.id.bookingReferenceInputView).setText("ANA-1234")
        page.findViewById<View>(R.id.checkbox).performClick()
        page.findViewById<View>(R.id.signInButton).performClick()

        val deadline = System.currentTimeMillis() + 10_000
        while (backend.tokens.isEmpty() && System.currentTimeMillis() < deadline) idle()
        assertEquals(listOf("att-ana"), backend.tokens.values.toList())
    }
}
