package app.profile

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.net.ConnectivityManager
import app.di.graph.AppGraph
import app.models2.Attendee
import io.realm.Realm
import org.robolectric.shadows.ShadowNetwork
import attendance.model.Attendance
import attendance.model.MutualSocialConnection
import com.google.gson.JsonObject
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import attendance3.AttendanceRow
import androidx.appcompat.app.AlertDialog
import branch.referral.EntityDetailsType
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.BackendTest
import testing.awaitMainLooper
import testing.awaitSingle
import app.lists.ListWithRefreshableAttrs
import app.attendance.model.SimilarAttendanceId
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceRealmDataSource

/** An attendee's profile: the profile screen, opened as a list of people opens it, shows the attendee from the backend and blocks them. */
@RunWith(RobolectricTestRunner::class)
class AttendeeProfileTest : BackendTest() {
    private var controller: ActivityController<EntityDetailsActivity>? by screen()
    private var mutualController: ActivityController<MutualConnectionsActivity>? by screen()
    private var connectedController: ActivityController<EntityDetailsActivity>? by screen()
    private lateinit var graph: AppGraph

    override fun endSession() {
        if (::graph.isInitialized) endMissingAttendanceWatch()
    }

    @Test
    fun showsTheAttendeeFetchedFromTheBackend() {
        val activity = open("att-speaker")
        val name = activity.findViewById<TextView>(R.id.profileName)
        awaitMain { name.text.isNotEmpty() }
        assertEquals("Bo Keane", name.text.toString())
    }

    /** Block: the profile's block action, once confirmed, blocks the attendee on the backend and shows them blocked. */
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

    /** Connect: the profile's connect button, past the one-time warning, sends Ana's request to Cy (GraphQL connectionRequestCreate). */
    @Test
    fun connectingFromTheProfileSendsTheRequest() {
        server.store.insert("attendees", cy())
        val activity = open("att-cy")
        val connect = activity.findViewById<View>(R.id.profileConnectButton)
        awaitMain { connect.visibility == View.VISIBLE }
        connect.performClick()
        awaitMain { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fun sent() = server.store.where("connection_requests") { it.get("from_id").asString == "att-ana" && it.get("to_id").asString == "att-cy" }
        awaitMain { sent().isNotEmpty() }
        assertEquals(listOf("pending"), sent().map { it.get("status").asString })
    }

    /**
     * Pin: the attendee's talk on the profile, its pin tapped, goes into my schedule (POST calendar_events/{id}/pin
     * for the talk's calendar event) and the pin is kept on the stored event.
     */
    @Test
    fun pinningTheAttendeesTalkFromTheProfile() {
        server.store.insert("calendar_events", server.store.get("calendar_events", "ev-coffee").deepCopy().apply {
            addProperty("id", "ev-keynote")
            add("source", JsonObject().apply { addProperty("id", "ts-open"); addProperty("type", "schedule_timeslot") })
            add("invitations", com.google.gson.JsonArray())
        })
        server.store.update("schedule_timeslots", server.store.get("schedule_timeslots", "ts-open"), JsonObject().apply { addProperty("calendar_event_id", "ev-keynote") })
        val activity = open("att-speaker") {
            // Ana's calendar and the talks, as the app's start stores them.
            graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()
            val timeslots = graph.scheduleBindings.timeslotsProvider.get()
            timeslots.save(timeslots.fetchAll().blockingGet())
        }
        val agenda = activity.findViewById<RecyclerView>(R.id.profileAgendaList)
        awaitMain { agenda.childCount > 0 }
        agenda.getChildAt(0).findViewById<View>(R.id.talk_item_favorite).performClick()
        fun pinned() = server.store.get("calendar_events", "ev-keynote").get("pin_id").takeUnless { it.isJsonNull }?.asString
        fun kept() = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.where(calendar.model.Event2::class.java).equalTo("_id", "ev-keynote").findFirst()?.pin
        }
        awaitMain { pinned() != null && kept() == pinned() }
        assertNotNull(pinned())
        assertEquals(pinned(), kept())
    }

    /** Social links: the attendee's GitHub account shows on the profile, and tapping it opens its page. */
    @Test
    fun theAttendeesSocialLinkOpensItsPage() {
        server.store.get("attendees", "att-speaker").getAsJsonObject("person").add("social_authentications", com.google.gson.JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", "sa-gh"); addProperty("provider", "github"); addProperty("username", "bo")
                addProperty("url", "https://github.example/bo")
            })
        })
        val activity = open("att-speaker")
        val links = activity.findViewById<RecyclerView>(R.id.socialNetworksList)
        awaitMain { links.childCount > 0 }
        links.getChildAt(0).performClick()
        assertEquals("https://github.example/bo", shadowOf(activity).nextStartedActivity?.dataString)
    }

    /** Similar attendees: the profile lists the attendees the backend finds alike (Cy shares Bo's industry), Ana not. */
    @Test
    fun listsTheAttendeesSimilarToTheAttendee() {
        server.store.insert("attendees", cy())
        val activity = open("att-speaker")
        val list = activity.findViewById<RecyclerView>(R.id.similarAttendancesRecyclerView)
        awaitMain { list.adapter?.itemCount == 1 }
        val row = (list.adapter as DelegateAdapter<*>).items.single() as AttendanceRow
        assertEquals("att-cy", row.attendance.id)
    }

    /** Similar attendees: the fetched list's validators are kept for the next refresh, and a later list's replace them. */
    @Test
    fun theSimilarAttendeesKeepTheirValidators() {
        server.store.insert("attendees", cy())
        val list = open("att-speaker").findViewById<RecyclerView>(R.id.similarAttendancesRecyclerView)
        awaitMain { list.adapter?.itemCount == 1 }
        val disk = SimilarAttendanceRealmDataSource(graph.realm.realmConfigurationProvider.get())
        assertTrue(awaitSingle(disk.getOptional("att-speaker")).get()!!.ifNoneMatch.orEmpty().startsWith("\""))

        disk.save("att-speaker", ListWithRefreshableAttrs("Tue, 05 Nov 2030 09:00:00 GMT", "\"v2\"", listOf(SimilarAttendanceId("att-cy"))))
        val kept = awaitSingle(disk.getOptional("att-speaker")).get()!!
        assertEquals(listOf("\"v2\"", "Tue, 05 Nov 2030 09:00:00 GMT"), listOf(kept.ifNoneMatch, kept.ifModifiedSince))
    }

    /**
     * Mutual connections: the profile's mutual connections open their screen, which lists the attendee both are
     * connected with (once fetched), then the contact both have on GitHub.
     */
    @Test
    fun opensTheMutualConnectionsWithTheAttendee() {
        server.store.insert("attendees", cy())
        connectWithCy()
        shareGitHubContact()
        val activity = open("att-speaker")
        // The mutual attendees come as ids and are kept without a person until the missing-attendance watch, which home
        // starts once the network is up, fetches them.
        graph.session.missingAttendanceObserverProvider.get().observeMissingAttendances()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val mutual = activity.findViewById<View>(R.id.mutualConnectionsView)
        awaitMain { mutual.visibility == View.VISIBLE && stored("att-cy")?.person != null }
        mutual.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MutualConnectionsActivity::class.java.name, next.component!!.className)
        mutualController = Robolectric.buildActivity(MutualConnectionsActivity::class.java, next).setup()
        val list = mutualController!!.get().findViewById<RecyclerView>(R.id.rvMutualConnections)
        awaitMain { list.adapter?.itemCount == 2 }
        val (attendee, contact) = (list.adapter as DelegateAdapter<*>).items
        assertEquals("att-cy", (attendee as Attendance).id)
        assertEquals("https://github.example/dee", (contact as MutualSocialConnection).profileUrl)
    }

    /**
     * Cy, kept once fetched, stays whole when Bo's profile fetches Cy as a mutual connection (ids only), so
     * Cy's profile then opens with the name.
     */
    @Test
    fun aMutualConnectionsProfileOpensWithTheName() {
        server.store.insert("attendees", cy())
        connectWithCy()
        // Cy, kept as the profile or the missing-attendance watch fetch an attendee.
        open("att-speaker") {
            graph.peopleBindings.attendanceRepository.refresh("att-cy").subscribe()
            awaitMain { stored("att-cy")?.person != null }
        }
        awaitMain { stored("att-speaker")?.mutualAttendeeConnections?.isNotEmpty() == true }
        val intent = EntityDetailsActivity.createIntentWithDetails(RuntimeEnvironment.getApplication(), EntityDetailsType.ATTENDANCE, "att-cy")
        connectedController = Robolectric.buildActivity(EntityDetailsActivity::class.java, intent).setup()
        val name = connectedController!!.get().findViewById<TextView>(R.id.profileName)
        awaitMain { name.text.isNotEmpty() }
        assertEquals("Cy Keane", name.text.toString())
    }

    /** The mutual connections' screen lays its rows out on the window, each row with a height. */
    @Test
    fun theMutualConnectionsScreenShowsItsRows() {
        shareGitHubContact()
        val activity = open("att-speaker")
        val mutual = activity.findViewById<View>(R.id.mutualConnectionsView)
        awaitMain { mutual.visibility == View.VISIBLE }
        mutual.performClick()
        mutualController = Robolectric.buildActivity(MutualConnectionsActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val list = mutualController!!.get().findViewById<RecyclerView>(R.id.rvMutualConnections)
        // The window lays the screen out on its frames.
        fun rowHeight() = list.getChildAt(0)?.height ?: 0
        awaitMainLooper(10_000, idleForMs = 16) { rowHeight() > 0 }
        assertTrue(rowHeight() > 0)
    }

    /** Ana and Bo are both connected with Cy. */
    private fun connectWithCy() = listOf("att-ana", "att-speaker").forEach { attendee ->
        server.store.insert("connection_requests", JsonObject().apply {
            addProperty("from_id", attendee); addProperty("to_id", "att-cy"); addProperty("status", "accepted")
        })
    }

    /** Ana and Bo both have Dee, a GitHub contact. */
    private fun shareGitHubContact() = listOf("att-ana", "att-speaker").forEach { attendee ->
        server.store.insert("social_connections", JsonObject().apply {
            addProperty("attendance_id", attendee); addProperty("uid", "gh-42"); addProperty("provider", "github")
            addProperty("display_name", "Dee"); addProperty("profile_url", "https://github.example/dee")
        })
    }

    /** The attendance kept in the app's database under [id]. */
    private fun stored(id: String) = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
        realm.where(Attendee::class.java).equalTo("_id", id).findFirst()?.let(realm::copyFromRealm)
    }

    /** Cy, an attendee in Bo's industry, from Ana's country. */
    private fun cy() = server.store.get("attendees", "att-speaker").deepCopy().apply {
        addProperty("id", "att-cy")
        addProperty("person_id", "p-cy")
        getAsJsonObject("person").apply { addProperty("id", "p-cy"); addProperty("first_name", "Cy"); addProperty("country_id", "c-pt") }
    }

    /** Signs Ana in as the app does and opens the attendee's profile as the blocked users list and a chat's members do. */
    private fun open(attendeeId: String, before: () -> Unit = {}): EntityDetailsActivity {
        graph = startSignedIn()
        val app = RuntimeEnvironment.getApplication()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        before()
        val intent = EntityDetailsActivity.createIntentWithDetails(app, EntityDetailsType.ATTENDANCE, attendeeId)
        controller = Robolectric.buildActivity(EntityDetailsActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, condition = condition)
}
