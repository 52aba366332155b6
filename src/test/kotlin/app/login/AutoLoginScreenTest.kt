package app.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autologin.AutoLoginActivity
import com.cilabs.conf.ces.R
import com.sylebex.application.CilabsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendTest
import pubnub.PubNubServer
import testing.startAppGraph
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import testing.awaitMainLooper

/**
 * Auto-login, through the app's graph: the screen lists the credentials of
 * assets/login_credentials.txt (the backend replacement's seed attendees), one row each; opened to sign in by
 * itself, it signs the first of them in at the backend (POST token) and goes on to the first data download, which
 * leads home (DataDownloadScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class AutoLoginScreenTest : BackendTest() {
    private var screen: ActivityController<AutoLoginActivity>? by screen()
    override var pubNub: PubNubServer? = null

    // The sign-in's chat start and download run on io threads: they end before the next test.
    override fun endSession() {
        if (pubNub != null) startAppGraph().chat.chatControllerProvider.get().dispose().blockingAwait()
    }

    @Test
    fun listsTheStoredCredentials() {
        startAppGraph()
        val app = RuntimeEnvironment.getApplication() as CilabsApplication
        val activity = Robolectric.buildActivity(AutoLoginActivity::class.java, Intent(app, AutoLoginActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.autoLoginRecyclerView)
        // The credentials are read off the main thread: wait for the rows rather than one idle step.
        awaitMainLooper(10_000) { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ana@example.org", first.findViewById<TextView>(R.id.autoLoginItemEmail).text.toString())
        assertEquals("ANA-1234", first.findViewById<TextView>(R.id.autoLoginItemBookingReference).text.toString())
    }

    @Test
    fun autoLoginSignsTheFirstInAndGoesOnToTheDownload() {
        // The sign-in starts the chat: its PubNub client goes to the stand-in.
        pubNub = PubNubServer().start()
        val graph = startAppGraph()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AutoLoginActivity::class.java).putExtra("should_auto_login", true)
        val activity = Robolectric.buildActivity(AutoLoginActivity::class.java, intent).setup().also { screen = it }.get()

        var next: Intent? = null
        awaitMainLooper(10_000) { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(OnboardingDownloadActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("att-ana", graph.start.userRepositoryProvider.get().getFirst().id)
        assertTrue(graph.rest.authToken.get().isNotEmpty())
    }
}
