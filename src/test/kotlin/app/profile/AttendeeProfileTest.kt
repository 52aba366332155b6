package app.profile

import android.widget.TextView
import app.di.graph.AppGraph
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.details.EntityDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Job 4 (an attendee's profile): the profile screen, opened as a list of people opens it, shows the attendee from the backend. */
@RunWith(RobolectricTestRunner::class)
class AttendeeProfileTest {
    private val server = BackendServer.start()
    private var controller: ActivityController<EntityDetailsActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        repeat(10) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        server.stop()
    }

    @Test
    fun showsTheAttendeeFetchedFromTheBackend() {
        val activity = open("att-speaker")
        val name = activity.findViewById<TextView>(R.id.profileName)
        awaitMain { name.text.isNotEmpty() }
        assertEquals("Bo Keane", name.text.toString())
    }

    /** Signs Ana in as the app does and opens the attendee's profile as the blocked users list and a chat's members do. */
    private fun open(attendeeId: String): EntityDetailsActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as CilabsApplication).applicationComponent as AppGraph
        graph.rest.authToken.save(server.issueToken("att-ana"))
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val intent = EntityDetailsActivity.createIntentWithDetails(app, EntityDetailsType.ATTENDANCE, attendeeId)
        controller = Robolectric.buildActivity(EntityDetailsActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
