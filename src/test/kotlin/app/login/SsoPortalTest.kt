package app.login

import android.content.Intent
import android.view.View
import app.features.init.BookingReferenceLoginFragment
import app.settings.inject.SsoFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendTest
import testing.drainMainLooper
import testing.startAppGraph

/**
 * Single sign-on: the login screen's SSO page, once its terms are accepted, opens the SSO portal's address
 * in the device's browser (the portal answers the app by the LOGIN app link, `LoginLinkSignInTest`'s path); with no
 * browser the page falls back to the e-mail sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class SsoPortalTest : BackendTest() {
    private fun openSsoPage(): Pair<LoginActivity, View> {
        startAppGraph()
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication()))
        screens += controller
        val login = controller.setup().get()
        drainMainLooper()
        val sso = login.supportFragmentManager.findFragmentByTag(SsoFragment.tag)!!.requireView()
        sso.findViewById<View>(R.id.signInCheckbox).findViewById<View>(R.id.checkbox).performClick()
        return login to sso
    }

    @Test
    fun signInOpensThePortalInTheBrowserOrFallsBackToEmail() {
        val (login, sso) = openSsoPage()
        sso.findViewById<View>(R.id.signInButton).performClick()
        drainMainLooper()
        val browser = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://portal.conference.example/event/login/sso?mobile=android", browser.dataString)

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val (noBrowser, page) = openSsoPage()
        page.findViewById<View>(R.id.signInButton).performClick()
        drainMainLooper()
        assertNotNull(noBrowser.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG))
    }
}
