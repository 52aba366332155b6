package app.login

import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.logout.LogoutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.BackendTest

/**
 * Sign-out through the app's graph: a logout request opens the logout screen, the session's
 * token is sent to POST me/logout and then cleared, and the logout screen goes on to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutScreenTest : BackendTest() {
    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication

        graph.sessionControllerProvider.get().notifyLogoutRequest(null)
        ShadowLooper.idleMainLooper()
        val logout = shadowOf(app).nextStartedActivity
        assertEquals(LogoutActivity::class.java.name, logout.component!!.className)

        // The logout call runs on the io scheduler; the token is cleared once it ends.
        val deadline = System.currentTimeMillis() + 10_000
        while (graph.rest.authToken.get().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals("", graph.rest.authToken.get())

        val activity = Robolectric.buildActivity(LogoutActivity::class.java, logout).setup().get()
        var login = shadowOf(activity).nextStartedActivity
        while (login == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            login = shadowOf(activity).nextStartedActivity
        }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }
}
