package app.schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * Jobs 3 and 7: all talks open through the app's graph (the screen, its presenter, the day pages and their
 * presenters), refresh the app's timeslots store (Realm) from the backend replacement, list its timeslot on
 * its day under the screen's remote title, and tapping one opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class FullScheduleListTest {
    private val server = BackendServer.start()
    private var screen: org.robolectric.android.controller.ActivityController<FullScheduleActivity>? = null

    @After
    fun stop() {
        // End the screen (its Realm reads) and let the store's closes on the main thread run before the next test.
        screen?.pause()?.stop()?.destroy()
        drainMainLooper()
        server.stop()
    }


    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(5_000, condition = condition)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun allTalksListsTheStoredTimeslotAndOpensItsDetails() {
        val graph = startAppGraph()
        graph.signIn(server, "att-ana")
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        // The app's timeslots store (Realm) holds what it fetched from the backend replacement.
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())

        val controller = Robolectric.buildActivity(FullScheduleActivity::class.java, FullScheduleActivity.createIntent(graph.contextProvider.get())).setup()
        this.screen = controller
        val screen = controller.get()
        val list = { screen.findViewById<View>(R.id.viewPager).let { pager -> (pager as android.view.ViewGroup).findViewById<RecyclerView>(R.id.recyclerView) } }
        awaitMain { list()?.let { it.childCount > 0 } == true }

        assertEquals("All talks", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar).title)
        val item = list()!!.getChildAt(0)
        assertEquals(true, "Opening keynote" in texts(item))
        item.performClick()
        awaitMain { false }

        val details = shadowOf(screen).nextStartedActivity
        assertEquals(EntityDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("ts-open", details.getStringExtra("id"))
    }
}
