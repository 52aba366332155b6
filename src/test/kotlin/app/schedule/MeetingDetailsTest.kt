package app.schedule

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.event.CalendarEventFragment
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import schedule.ScheduleType
import server.BackendServer
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * Job 10 (meeting details, RSVP): with the user's meetings and the response statuses refreshed as the app's start
 * refreshes them, My meetings lists the meeting that the user organises (through the user's own invitation); tapped,
 * it opens CalendarEventActivity, which shows it with the statuses that the invitation offers; the status tapped
 * there reaches the backend replacement, and an attendee listed there opens that attendee's profile.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingDetailsTest {
    private val server = BackendServer.start()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        drainMainLooper()
        server.stop()
    }

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    @Test
    fun theOrganiserOpensAMeetingFromMyMeetingsAndDeclinesIt() {
        val graph = startAppGraph()
        val context = RuntimeEnvironment.getApplication()
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.conferenceData.responseStatusesProvider.get().execute(Unit).blockingAwait()
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()

        val meetings = Robolectric.buildActivity(MyScheduleActivity::class.java, MyScheduleActivity.createIntent(context, ScheduleType.MEETINGS)).setup()
        screens += meetings
        val rows = { meetings.get().findViewById<RecyclerView>(R.id.recyclerView)?.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMain { rows()?.let { it.childCount > 0 } == true }
        rows()!!.getChildAt(0).performClick()
        val tapped = shadowOf(meetings.get()).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, tapped.component!!.className)

        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, tapped).setup()
        screens += details
        val fragment = details.get().supportFragmentManager.findFragmentByTag(CalendarEventFragment.tag)!!
        val statuses = { fragment.requireView().findViewById<RecyclerView>(R.id.responseStatusList).also { it.measure(0, 0); it.layout(0, 0, 2000, 400) } }
        awaitMain { statuses().childCount == 2 }
        assertEquals("Coffee with Bo", fragment.requireView().findViewById<TextView>(R.id.scheduleDetailTitle).text.toString())

        // Accepted (her answer so far), then Declined.
        statuses().getChildAt(1).performClick()
        fun sent() = server.store.get("calendar_events", "ev-coffee").getAsJsonArray("invitations")
            .map { it.asJsonObject }.single { it.getAsJsonObject("invitee").get("id").asString == "att-ana" }
            .getAsJsonObject("response").get("response_status").asString
        awaitMainLooper(5_000, idleForMs = 1_100) { sent() != "rs-accepted" }
        assertEquals("rs-declined", sent())

        // A listed attendee opens that attendee's profile.
        val attendees = { fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMain { attendees().childCount > 0 }
        attendees().getChildAt(0).performClick()
        assertEquals(EntityDetailsActivity::class.java.name, shadowOf(details.get()).nextStartedActivity.component!!.className)
    }

    /** The meeting's app link, handed to the splash, opens its details, fetched from the backend replacement. */
    @Test
    fun aMeetingsLinkOpensItsDetails() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ces.app.link/calendar_events?id=ev-coffee"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().also { screens += it }.get()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(CalendarEventActivity::class.java.name, opened.component!!.className)

        val details = Robolectric.buildActivity(CalendarEventActivity::class.java, opened).setup()
        screens += details
        val title = { details.get().supportFragmentManager.findFragmentByTag(CalendarEventFragment.tag)?.view?.findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() }
        awaitMain { title() == "Coffee with Bo" }
        assertEquals("Coffee with Bo", title())
    }
}
