/*
 * Robolectric tests that drive the meeting details screens against the backend replacement. Each
 * test signs in, blocks on the app graph's refreshes so the stores hold the user and meetings,
 * then builds activities from the intents that earlier screens recorded, so each screen gets the
 * same extras a real tap would give. Every wait polls the main looper until a view or
 * `server.store` condition holds, and the asserts then check the stored JSON or the next started
 * activity. Each controller goes into `screens`, and the remote-config test changes config
 * defaults and sets them back at its end.
 */
package app.schedule

import android.content.DialogInterface
import app.location2.LocationSource
import branch.referral.DeepLinkType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.sylebex.data.injection.RemoteConfigDefaults
import com.sylebex.ui.feature.rooms.RoomsActivity
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import org.robolectric.shadows.ShadowDialog
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.event.CalendarEventFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import schedule.ScheduleType
import server.ScheduleEndpoints
import testing.BackendTest
import testing.awaitMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * Meeting details (RSVP, edit, delete, join its room): with the user's meetings and the response statuses refreshed as the app's start
 * refreshes them, My meetings lists the meeting that the user organises (through the user's own invitation); tapped,
 * it opens CalendarEventActivity, which shows it with the statuses that the invitation offers; the status tapped
 * there reaches the backend replacement, and an attendee listed there opens that attendee's profile.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingDetailsTest : BackendTest() {
    /**
     * Each wait in this class uses a 10 000 ms limit, except the status wait further down, which
     * sets its own limit.
     */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    @Test
    fun theOrganiserOpensAMeetingFromMyMeetingsAndDeclinesIt() {
        val graph = startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        // The refreshes block on each call before any screen is built, so the list and details
        // read meetings and statuses that are already stored; the status list is expected to bind
        // exactly two items from these statuses.
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.conferenceData.responseStatusesProvider.get().execute(Unit).blockingAwait()
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()

        val meetings = Robolectric.buildActivity(MyScheduleActivity::class.java, MyScheduleActivity.createIntent(context, ScheduleType.MEETINGS)).setup()
        screens += meetings
        // The lambda measures the list and lays it out at 1080x1920 each time it is read, so the
        // RecyclerView binds rows; without a layout pass `childCount` can stay 0 and the wait
        // never ends.
        val rows = { meetings.get().findViewById<RecyclerView>(R.id.recyclerView)?.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMain { rows()?.let { it.childCount > 0 } == true }
        rows()!!.getChildAt(0).performClick()
        // `nextStartedActivity` takes the recorded intent off the shadow's queue; the same intent
        // then builds the details screen.
        val tapped = shadowOf(meetings.get()).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, tapped.component!!.className)

        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, tapped).setup()
        screens += details
        val fragment = details.get().supportFragmentManager.findFragmentByTag(CalendarEventFragment.tag)!!
        // The status list gets a fixed 2000x400 layout on each read so its items are bound; the
        // wait requires exactly two of them.
        val statuses = { fragment.requireView().findViewById<RecyclerView>(R.id.responseStatusList).also { it.measure(0, 0); it.layout(0, 0, 2000, 400) } }
        awaitMain { statuses().childCount == 2 }
        assertEquals("Coffee with Bo", fragment.requireView().findViewById<TextView>(R.id.scheduleDetailTitle).text.toString())

        // Accepted (her answer so far), then Declined.
        statuses().getChildAt(1).performClick()
        // The lambda picks the single invitation whose invitee id is "att-ana"; `single` throws if
        // there is none or more than one, so a duplicated invitation fails the test.
        fun sent() = server.store.get("calendar_events", "ev-coffee").getAsJsonArray("invitations")
            .map { it.asJsonObject }.single { it.getAsJsonObject("invitee").get("id").asString == "att-ana" }
            .getAsJsonObject("response").get("response_status").asString
        // The wait lasts until the stored status leaves "accepted", and the assert then requires
        // "declined" rather than any other change.
        awaitMainLooper(5_000, idleForMs = 1_100) { sent() != "accepted" }
        assertEquals("declined", sent())

        // A listed attendee opens that attendee's profile.
        val attendees = { fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        // This lookup uses the fragment's `recyclerView`, which is a different list from
        // `responseStatusList`; a tap on its first child should start `EntityDetailsActivity`.
        awaitMain { attendees().childCount > 0 }
        attendees().getChildAt(0).performClick()
        assertEquals(EntityDetailsActivity::class.java.name, shadowOf(details.get()).nextStartedActivity.component!!.className)
    }

    /** Ana's meeting's details, opened as a My meetings row opens them, once they show it. */
    private fun openCoffee(): CalendarEventFragment {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()
        // The details are built straight from `newIntent` with "ev-coffee" rather than from a
        // tapped row, so this helper needs only the user and meetings refreshes.
        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, CalendarEventActivity.newIntent(graph.contextProvider.get(), "ev-coffee")).setup()
        screens += details
        val fragment = details.get().supportFragmentManager.findFragmentByTag(CalendarEventFragment.tag)!!
        awaitMain { fragment.view?.findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() == "Coffee with Bo" }
        // `findFragmentByTag` returns a plain `Fragment`, so the cast is needed for the typed
        // return.
        return fragment as CalendarEventFragment
    }

    /** Edit: the organiser's edit action opens the editor on her meeting; the changed title and place are PUT to the backend. */
    @Test
    fun theOrganiserEditsHerMeetingFromItsDetails() {
        val details = openCoffee()
        details.requireView().findViewById<View>(R.id.scheduleDetailsEdit).performClick()
        val opened = shadowOf(details.requireActivity()).nextStartedActivity
        assertEquals(CalendarEventCreateEditActivity::class.java.name, opened.component!!.className)

        val editor = Robolectric.buildActivity(CalendarEventCreateEditActivity::class.java, opened).setup()
        screens += editor
        val title = { editor.get().findViewById<EditText>(R.id.titleInput) }
        // The wait lasts until the editor shows the stored title, so the text typed next replaces
        // loaded data instead of going into an empty form.
        awaitMain { title()?.text?.toString() == "Coffee with Bo" }
        title()!!.setText("Coffee and roadmap")
        editor.get().findViewById<EditText>(R.id.whereInput).setText("Lounge")
        shadowOf(editor.get()).clickMenuItem(R.id.save)
        // The wait lasts until the stored title differs from the original; the two asserts below
        // then check the exact saved title and place.
        awaitMain { server.store.get("calendar_events", "ev-coffee").get("title").asString != "Coffee with Bo" }

        assertEquals("Coffee and roadmap", server.store.get("calendar_events", "ev-coffee").get("title").asString)
        assertEquals("Lounge", server.store.get("calendar_events", "ev-coffee").getAsJsonObject("location").get("name").asString)
    }

    /** Delete: the organiser's delete action, confirmed, deletes the meeting on the backend and closes its details. */
    @Test
    fun theOrganiserDeletesHerMeetingFromItsDetails() {
        val details = openCoffee()
        details.requireView().findViewById<View>(R.id.scheduleDetailsDelete).performClick()
        // The delete action opens a confirmation dialog first; only its positive button goes on to
        // the backend call.
        awaitMain { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { details.requireActivity().isFinishing }

        // `find` returns null for a missing record, whereas `get` is used where the record must
        // exist.
        assertEquals(null, server.store.find("calendar_events", "ev-coffee"))
        assertEquals(true, details.requireActivity().isFinishing)
    }

    /** A delete that the backend fails (503) keeps the meeting and its details open, and shows the error. */
    @Test
    fun aFailedDeleteKeepsTheMeetingsDetailsOpen() {
        val details = openCoffee()
        // `failOnce` makes the next DELETE on that path answer 503; the `{id}` pattern covers
        // "ev-coffee".
        server.failOnce("DELETE", ScheduleEndpoints.EVENTS + "calendar_events/{id}", 503)
        details.requireView().findViewById<View>(R.id.scheduleDetailsDelete).performClick()
        awaitMain { ShadowDialog.getLatestDialog() != null }
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The error counts as shown when a newer dialog has replaced the confirmation (compared by
        // identity) or a snackbar text view exists.
        val errorShown = { ShadowDialog.getLatestDialog() !== confirm || details.requireActivity().findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        // The wait ends on either a finish or an error, so the asserts below tell which one
        // happened.
        awaitMain { details.requireActivity().isFinishing || errorShown() }

        assertEquals(false, details.requireActivity().isFinishing)
        assertEquals(true, errorShown())
        assertEquals("Coffee with Bo", server.store.get("calendar_events", "ev-coffee").get("title").asString)
    }

    /**
     * Join from a meeting: with live discussions switched on in the remote config, a meeting that is running
     * at a location with a live stream offers to join; the join opens the location's room.
     */
    @Test
    fun aRunningMeetingAtALiveLocationJoinsItsRoom() {
        val graph = startAppGraph()
        // Clearing the defaults and waiting on the returned task before sign-in means the
        // live-discussion flag is set only by the second `setDefaultsAsync` below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { cleared -> awaitMain { cleared.isComplete } }
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        // This waits until the app's remote config has loaded search defaults before the defaults
        // are switched.
        awaitMain { graph.rest.remoteConfig.remoteSearchDefaultConfig.isNotEmpty() }
        // The switched defaults are the app's usual map with `joinLiveDiscussionEnabled` added as
        // true.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap() + ("joinLiveDiscussionEnabled" to true))
            .also { switched -> awaitMain { switched.isComplete } }
        // The location gets a `livestream_url`, and `LocationSource` then reloads locations so the
        // app holds the changed record.
        server.store.update("locations", server.store.get("locations", "loc-centre"), JsonObject().apply { addProperty("livestream_url", "https://stream.example/live/main-stage") })
        LocationSource(graph.dataBindings.locationsProvider.get()).execute(Unit).blockingAwait()
        val now = Instant.now()
        // The formatter writes UTC times with milliseconds and a literal Z, so a `now` of
        // 12:00:00.000Z gives a start of 11:50:00.000Z and an end of 13:00:00.000Z, which keeps
        // the meeting running during the test.
        val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        server.store.insert("calendar_events", server.store.get("calendar_events", "ev-coffee").deepCopy().apply {
            addProperty("id", "ev-live")
            addProperty("title", "Stage meetup")
            addProperty("starts_at", iso.format(now.minus(10, ChronoUnit.MINUTES)))
            addProperty("ends_at", iso.format(now.plus(1, ChronoUnit.HOURS)))
            add("location", JsonObject().apply { addProperty("type", "location"); addProperty("id", "loc-centre") })
        })
        // The refresh runs after the insert so the app's meetings store holds "ev-live" before its
        // details open.
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()

        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, CalendarEventActivity.newIntent(graph.contextProvider.get(), "ev-live")).setup()
        screens += details
        awaitMain { details.get().findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() == "Stage meetup" }
        val join = { details.get().findViewById<View>(R.id.joinRoomButton) }
        assertEquals(View.VISIBLE, join().visibility)
        join()!!.performClick()
        // `peekNextStartedActivity` waits without taking the intent off the queue, so
        // `nextStartedActivity` below still returns it.
        awaitMain { shadowOf(details.get()).peekNextStartedActivity() != null }

        val room = shadowOf(details.get()).nextStartedActivity
        assertEquals(RoomsActivity::class.java.name, room.component!!.className)
        // The room is opened by deep-link type `ROOM_LOCATION` and the location id, not by the
        // meeting id.
        assertEquals(DeepLinkType.ROOM_LOCATION.name, room.getStringExtra("type"))
        assertEquals("loc-centre", room.getStringExtra("id"))
        // The defaults go back to the plain map without the flag.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigDefaults().provideDefaultsMap()).also { reset -> awaitMain { reset.isComplete } }
    }

    /** The meeting's app link, handed to the splash, opens its details, fetched from the backend replacement. */
    @Test
    fun aMeetingsLinkOpensItsDetails() {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        // The link carries the meeting id "ev-coffee" as a query parameter; no meetings refresh
        // runs beforehand.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/calendar_events?id=ev-coffee"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().also { screens += it }.get()
        // Idling the main looper lets the splash handle the link and record the started activity.
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, opened.component!!.className)

        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, opened).setup()
        screens += details
        // Each step of the title lookup is null-safe because the fragment and its view may not
        // exist until the meeting has loaded.
        val title = { details.get().supportFragmentManager.findFragmentByTag(CalendarEventFragment.tag)?.view?.findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() }
        awaitMain { title() == "Coffee with Bo" }
        assertEquals("Coffee with Bo", title())
    }
}
