package app.schedule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.di.graph.AppGraph
import com.cilabs.conf.ces.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendTest
import testing.awaitMainLooper

/**
 * Recommended for me, now and next, the talk picker (all talks: FullScheduleListTest; my schedule: MyMeetingsTest): the schedule screens open from
 * their intents, the app's graph injects them with its own stores (Realm, the backend replacement), and each lists
 * what its query keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleScreensTest : BackendTest() {
    /** Signed in as Ana, her user stored as the app's start stores it. */
    private fun signedIn(): AppGraph = startSignedIn().also {
        it.start.userRepositoryProvider.get().refresh().blockingAwait()
    }

    /** A talk like the seed's keynote, under another id, title, topic and times. */
    private fun addTalk(id: String, title: String, topic: String, start: Instant, end: Instant) {
        val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        server.store.insert("schedule_timeslots", server.store.get("schedule_timeslots", "ts-open").deepCopy().apply {
            addProperty("id", id)
            addProperty("title", title)
            add("conference_topic_ids", JsonArray().apply { add(topic) })
            addProperty("starts_at", iso.format(start))
            addProperty("ends_at", iso.format(end))
        })
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the shown day page's rows, once it lists any. */
    private fun listed(screen: Activity): List<String> {
        val list = { (screen.findViewById<View>(R.id.viewPager) as ViewGroup).findViewById<RecyclerView>(R.id.recyclerView)
            ?.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMainLooper(10_000) { list()?.let { it.childCount > 0 } == true }
        return list()?.let { texts(it) }.orEmpty()
    }

    private fun title(screen: Activity) = screen.findViewById<Toolbar>(R.id.toolBar).title.toString()

    /** Recommended for me: the screen's refresh fetches the talks and the user's recommendations; it lists the talk on her topic. */
    @Test
    fun recommendedListsTheTalksOnMyTopics() {
        val graph = signedIn()
        server.store.update("attendees", server.store.get("attendees", "att-ana"), JsonObject().apply { add("seeking_topic_ids", JsonArray().apply { add("t-ai") }) })
        addTalk("ts-chips", "Chip panel", "t-other", Instant.parse("2030-11-04T11:00:00Z"), Instant.parse("2030-11-04T12:00:00Z"))

        val screen = open(RecommendedScheduleActivity::class.java, RecommendedScheduleActivity.createIntent(graph.contextProvider.get()))
        val rows = listed(screen)

        assertEquals("Recommended", title(screen))
        assertEquals(true, "Opening keynote" in rows)
        assertEquals(false, "Chip panel" in rows)
    }

    /** Now and next: with the talks stored, it lists today's talk that is running, not a later day's. */
    @Test
    fun nowAndNextListsTheTalkRunningNow() {
        val graph = signedIn()
        val now = Instant.now()
        addTalk("ts-now", "Live now", "t-ai", now.minus(1, ChronoUnit.MINUTES), now.plus(2, ChronoUnit.HOURS))
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())

        val screen = open(NowNextScheduleActivity::class.java, NowNextScheduleActivity.createIntent(graph.contextProvider.get()))
        val rows = listed(screen)

        assertEquals(screen.getString(R.string.schedule_now_next_talks), title(screen))
        assertEquals(true, "Live now" in rows)
        assertEquals(false, "Opening keynote" in rows)
    }

    /** Now and next: a hidden talk starting later today stays out of the list. */
    @Test
    fun nowAndNextLeavesOutAHiddenTalk() {
        val graph = signedIn()
        val now = Instant.now()
        addTalk("ts-now", "Live now", "t-ai", now.minus(1, ChronoUnit.MINUTES), now.plus(2, ChronoUnit.HOURS))
        addTalk("ts-hidden", "Hidden soon", "t-ai", now.plus(1, ChronoUnit.MINUTES), now.plus(30, ChronoUnit.MINUTES))
        server.store.get("schedule_timeslots", "ts-hidden").addProperty("visible", false)
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())

        val rows = listed(open(NowNextScheduleActivity::class.java, NowNextScheduleActivity.createIntent(graph.contextProvider.get())))
        assertEquals(true, "Live now" in rows)
        assertEquals(false, "Hidden soon" in rows)
    }

    /** Now and next: a talk starting soon on two stages not listed yet is listed once. */
    @Test
    fun nowAndNextListsATalkOnTwoStagesOnce() {
        val graph = signedIn()
        val now = Instant.now()
        server.store.insert("schedule_tracks", server.store.get("schedule_tracks", "st-main").deepCopy().apply {
            addProperty("id", "st-side")
            addProperty("name", "Side Stage")
        })
        addTalk("ts-both", "On both stages", "t-ai", now.plus(1, ChronoUnit.MINUTES), now.plus(30, ChronoUnit.MINUTES))
        server.store.get("schedule_timeslots", "ts-both").add("schedule_track_ids", JsonArray().apply { add("st-main"); add("st-side") })
        val tracks = graph.scheduleBindings.tracksProvider.get()
        tracks.saveAll(tracks.fetchAll().blockingGet())
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())

        val rows = listed(open(NowNextScheduleActivity::class.java, NowNextScheduleActivity.createIntent(graph.contextProvider.get())))
        assertEquals(1, rows.count { it == "On both stages" })
    }

    /**
     * Picking a schedule item: with the user's meetings stored, the picker lists her pinned talk (not her private
     * meeting), and the talk tapped goes back to the caller as the result.
     */
    @Test
    fun thePickerListsMyPinnedTalkAndHandsItBack() {
        val graph = signedIn()
        server.store.insert("calendar_events", server.store.get("calendar_events", "ev-coffee").deepCopy().apply {
            addProperty("id", "ev-keynote")
            addProperty("title", "Opening keynote")
            addProperty("starts_at", "2030-11-04T09:00:00.000Z")
            addProperty("ends_at", "2030-11-04T09:30:00.000Z")
            addProperty("pin_id", "pin-keynote")
            add("source", JsonObject().apply { addProperty("id", "ts-open"); addProperty("type", "schedule_timeslot") })
            add("invitations", JsonArray())
        })
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()

        val screen = open(SearchScheduleItemActivity::class.java, Intent(graph.contextProvider.get(), SearchScheduleItemActivity::class.java))
        val rows = listed(screen)
        assertEquals(screen.getString(R.string.activity_search_schedule_item), title(screen))
        assertEquals(true, "Opening keynote" in rows)
        assertEquals(false, "Coffee with Bo" in rows)

        (screen.findViewById<View>(R.id.viewPager) as ViewGroup).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        awaitMainLooper(5_000) { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("ts-open", shadowOf(screen).resultIntent.getStringExtra("extra:schedule_item_id"))
        assertEquals("Opening keynote", shadowOf(screen).resultIntent.getStringExtra("extra:schedule_item_title"))
    }
}
