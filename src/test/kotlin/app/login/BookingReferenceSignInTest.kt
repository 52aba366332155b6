package app.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.features.init.BookingReferenceLoginFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pubnub.PubNubServer
import testing.BackendTest
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.startAppGraph

/**
 * Sign-in with e-mail and booking reference from the login screen: its MANUAL intent with the force-e-mail
 * extra (as the magic-link screen's manual sign-in builds it) opens on the single sign-on page, whose e-mail link
 * leads to the sign-in page; a seed attendee's e-mail and booking reference go to the backend (POST token), the
 * token is stored and the first data download opens.
 */
@RunWith(RobolectricTestRunner::class)
class BookingReferenceSignInTest : BackendTest() {
    // The sign-in starts the chat: its PubNub client goes to the stand-in.
    override val pubNub = PubNubServer().start()
    private var screen: ActivityController<LoginActivity>? by screen()

    // The chat start and the periodic refreshes run on io threads: they end before the next test.
    override fun endSession() {
        startAppGraph().chat.chatControllerProvider.get().dispose().blockingAwait()
    }

    @Test
    fun theSignInPageSignsTheAttendeeInAndOpensTheDownload() {
        val graph = startAppGraph()
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, forceEmailLogin = true))
            .setup().also { screen = it }.get()
        drainMainLooper()

        login.supportFragmentManager.findFragmentById(R.id.activityLogoContent)!!
            .requireView().findViewById<View>(R.id.loginWithMagicLinkLabel).performClick()
        drainMainLooper()
        val page = login.supportFragmentManager.findFragmentByTag(BookingReferenceLoginFragment.TAG)!!.requireView()
        page.findViewById<EditText>(R.id.emailInputView).setText("ana@example.org")
        page.findViewById<EditText>(R.id.bookingReferenceInputView).setText("ANA-1234")
        page.findViewById<View>(R.id.checkbox).performClick()
        page.findViewById<View>(R.id.signInButton).performClick()

        var next: Intent? = null
        awaitMainLooper(10_000) { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(OnboardingDownloadActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        assertEquals("att-ana", graph.start.userRepositoryProvider.get().getFirst().id)
        assertTrue(graph.rest.authToken.get().isNotEmpty())
    }
}
