package app.schedule

import android.view.View
import adapter.DelegateAdapter
import schedule2.TimedEvent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.Endpoints
import testing.BackendTest
import testing.awaitMainLooper

/**
 * All talks open through the app's graph (the screen, its presenter, the day pages and their
 * presenters), refresh the app's timeslots store (Realm) from the backend replacement, list its timeslot on
 * its day under the screen's remote title, and tapping one opens its details; its row's pin adds it to my schedule.
 */
@RunWith(RobolectricTestRunner::class)
class FullScheduleListTest : BackendTest() {
    private var screen: org.robolectric.android.controller.ActivityController<FullScheduleActivity>? by screen()


    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(5_000, condition = condition)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signed in as Ana, with her meetings and the talks stored as the app's start stores them: all talks, once its day lists a row. */
    private fun openAllTalks(): Pair<FullScheduleActivity, () -> RecyclerView> {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()
        // The app's timeslots store (Realm) holds what it fetched from the backend replacement.
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())

        val controller = Robolectric.buildActivity(FullScheduleActivity::class.java, FullScheduleActivity.createIntent(graph.contextProvider.get())).setup()
        this.screen = controller
        val screen = controller.get()
        val list = { screen.findViewById<View>(R.id.viewPager).let { pager -> (pager as android.view.ViewGroup).findViewById<RecyclerView>(R.id.recyclerView) } }
        awaitMain { list()?.let { it.childCount > 0 } == true }
        return screen to { list()!! }
    }

    @Test
    fun allTalksListsTheStoredTimeslotAndOpensItsDetails() {
        val (screen, list) = openAllTalks()

        assertEquals("All talks", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar).title)
        val item = list().getChildAt(0)
        assertEquals(true, "Opening keynote" in texts(item))
        item.performClick()
        awaitMain { false }

        val details = shadowOf(screen).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("ts-open", details.getStringExtra("id"))
    }

    /** A pull whose refresh the backend fails still stops the day list's spinner. */
    @Test
    fun aFailedPullStopsTheSpinner() {
        val (screen, _) = openAllTalks()
        server.failOnce("GET", Endpoints.REST + "schedule_tracks", 503)

        // The user's pull on the day list.
        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        refresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        awaitMain { !refresh.isRefreshing }
        assertEquals(false, refresh.isRefreshing)
    }

    /** Pin from a list item: the pin on a talk's row puts the talk's meeting in my schedule on the backend. */
    @Test
    fun aTalksRowPinsIt() {
        server.addKeynoteMeeting()
        val (_, list) = openAllTalks()
        fun pinned() = server.store.get("calendar_events", "ev-keynote").get("pin_id").takeUnless { it.isJsonNull }?.asString

        list().getChildAt(0).findViewById<View>(R.id.talk_item_favorite).performClick()
        awaitMainLooper(10_000) { pinned() != null }
        assertEquals(true, pinned() != null)
        // The row shows the talk as in my schedule once the stored meeting has its pin.
        awaitMainLooper(10_000) { (list().adapter as DelegateAdapter<*>).items.firstOrNull()?.let { (it as TimedEvent).isOngoing } == true }
    }
}

/** The keynote timeslot's meeting on the backend replacement (ev-keynote, a copy of the seed's coffee meeting), for its pin. */
internal fun BackendServer.addKeynoteMeeting() {
    store.insert("calendar_events", store.get("calendar_events", "ev-coffee").deepCopy().apply {
        addProperty("id", "ev-keynote")
        addProperty("title", "Opening keynote")
        add("source", JsonObject().apply { addProperty("id", "ts-open"); addProperty("type", "schedule_timeslot") })
        add("invitations", JsonArray())
    })
    store.update("schedule_timeslots", store.get("schedule_timeslots", "ts-open"), JsonObject().apply { addProperty("calendar_event_id", "ev-keynote") })
}
