package app.login

import android.content.Intent
import android.net.Uri
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pubnub.PubNubServer
import testing.BackendTest
import testing.awaitMainLooper
import testing.startAppGraph

/**
 * The LOGIN app link: handed to the splash, it opens the login screen's link-token page, which signs in with
 * the link's token (POST token), stores the session and opens the first data download.
 */
@RunWith(RobolectricTestRunner::class)
class LoginLinkSignInTest : BackendTest() {
    // The sign-in starts the chat: its PubNub client goes to the stand-in.
    override val pubNub = PubNubServer().start()
    private var splashScreen: ActivityController<SplashActivity>? by screen()
    private var screen: ActivityController<LoginActivity>? by screen()

    // The chat start and the periodic refreshes run on io threads: they end before the next test.
    override fun endSession() {
        startAppGraph().chat.chatControllerProvider.get().dispose().blockingAwait()
    }

    @Test
    fun theLinksTokenSignsInAndOpensTheDownload() {
        val graph = startAppGraph()
        // The link that POST email_login_link would have e-mailed to Ana.
        server.loginLinks["link-ana"] = "att-ana"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/login?token=link-ana"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().also { splashScreen = it }.get()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, opened.component?.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, opened).setup().also { screen = it }.get()
        var next: Intent? = null
        awaitMainLooper(10_000) { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(OnboardingDownloadActivity::class.java.name, next!!.component!!.className)
        assertTrue(server.loginLinks.isEmpty())
        assertEquals("att-ana", graph.start.userRepositoryProvider.get().getFirst().id)
        assertTrue(graph.rest.authToken.get().isNotEmpty())
    }
}
