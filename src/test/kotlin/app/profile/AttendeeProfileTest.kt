package app.profile

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import attendance.model.MutualSocialConnection
import com.google.gson.JsonObject
import com.sylebex.ui.feature.mutual.CalsaRoActivity
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import attendance3.AttendanceRow
import androidx.appcompat.app.AlertDialog
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.signIn
import testing.startAppGraph

/** Job 4 (an attendee's profile): the profile screen, opened as a list of people opens it, shows the attendee from the backend and blocks them. */
@RunWith(RobolectricTestRunner::class)
class AttendeeProfileTest {
    private val server = BackendServer.start()
    private var controller: ActivityController<EntityDetailsActivity>? = null
    private var mutualController: ActivityController<CalsaRoActivity>? = null

    @After
    fun stop() {
        mutualController?.pause()?.stop()?.destroy()
        controller?.pause()?.stop()?.destroy()
        drainMainLooper()
        server.stop()
    }

    @Test
    fun showsTheAttendeeFetchedFromTheBackend() {
        val activity = open("att-speaker")
        val name = activity.findViewById<TextView>(R.id.profileName)
        awaitMain { name.text.isNotEmpty() }
        assertEquals("Bo Keane", name.text.toString())
    }

    /** Job 4, block: the profile's block action, once confirmed, blocks the attendee on the backend and shows them blocked. */
    @Test
    fun blockingTheAttendeeFromTheProfile() {
        val activity = open("att-speaker")
        val name = activity.findViewById<TextView>(R.id.profileName)
        awaitMain { name.text.isNotEmpty() }
        val block = activity.findViewById<TextView>(R.id.blockButton)
        awaitMain { block.text.isNotEmpty() }
        block.performClick()
        awaitMain { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { block.text.toString() == activity.getString(R.string.chat_unblock) }
        assertEquals(activity.getString(R.string.chat_unblock), block.text.toString())
        val blocks = server.store.list("chat_blocks").map { it.asJsonObject }
        assertEquals(listOf("att-speaker"), blocks.filter { it.get("blocker_id").asString == "att-ana" }.map { it.get("blocked_id").asString })
    }

    /** Job 6 (similar attendees): the profile lists the attendees the backend finds alike (Cy shares Bo's industry), Ana not. */
    @Test
    fun listsTheAttendeesSimilarToTheAttendee() {
        server.store.insert("attendees", cy())
        val activity = open("att-speaker")
        val list = activity.findViewById<RecyclerView>(R.id.similarAttendancesRecyclerView)
        awaitMain { list.adapter?.itemCount == 1 }
        val row = (list.adapter as DelegateAdapter<*>).items.single() as AttendanceRow
        assertEquals("att-cy", row.attendance.id)
    }

    /** Job 5 (mutual connections): the profile's mutual connections open their screen, which lists the contact both have on GitHub. */
    @Test
    fun opensTheMutualConnectionsWithTheAttendee() {
        listOf("att-ana", "att-speaker").forEach { attendee ->
            server.store.insert("social_connections", JsonObject().apply {
                addProperty("attendance_id", attendee); addProperty("uid", "gh-42"); addProperty("provider", "github")
                addProperty("display_name", "Dee"); addProperty("profile_url", "https://github.example/dee")
            })
        }
        val activity = open("att-speaker")
        val mutual = activity.findViewById<View>(R.id.calsaRoView)
        awaitMain { mutual.visibility == View.VISIBLE }
        mutual.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CalsaRoActivity::class.java.name, next.component!!.className)
        mutualController = Robolectric.buildActivity(CalsaRoActivity::class.java, next).setup()
        val list = mutualController!!.get().findViewById<RecyclerView>(R.id.rvCalsaRo)
        awaitMain { list.adapter?.itemCount == 1 }
        assertEquals("https://github.example/dee", ((list.adapter as DelegateAdapter<*>).items.single() as MutualSocialConnection).profileUrl)
    }

    /** Cy, an attendee in Bo's industry, from Ana's country. */
    private fun cy() = server.store.get("attendees", "att-speaker").deepCopy().apply {
        addProperty("id", "att-cy")
        addProperty("person_id", "p-cy")
        getAsJsonObject("person").apply { addProperty("id", "p-cy"); addProperty("first_name", "Cy"); addProperty("country_id", "c-pt") }
    }

    /** Signs Ana in as the app does and opens the attendee's profile as the blocked users list and a chat's members do. */
    private fun open(attendeeId: String): EntityDetailsActivity {
        val graph = startAppGraph()
        val app = RuntimeEnvironment.getApplication()
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val intent = EntityDetailsActivity.createIntentWithDetails(app, EntityDetailsType.ATTENDANCE, attendeeId)
        controller = Robolectric.buildActivity(EntityDetailsActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, condition = condition)
}
