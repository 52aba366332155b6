package app.schedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.fake
import app.calendar3.CalendarEventStore
import app.di.session.ProfileRepository
import app.model.user.User
import app.event.format.RefreshEventFormatsUseCase
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendServer
import testing.awaitMainLooper
import testing.drainMainLooper
import testing.signIn
import testing.startAppGraph

/**
 * Issue 8, talk details: a talk tapped in all talks opens EntityDetailsActivity (TIMESLOT), whose details
 * fragment shows the talk from the app's timeslots store (fetched from the backend replacement) through
 * SessionDetailsPresenter, with its track's name beside its event format.
 */
@RunWith(RobolectricTestRunner::class)
class TalkDetailsTest {
    private val server = BackendServer.start()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        drainMainLooper()
        server.stop()
    }

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(5_000, condition = condition)

    @Test
    fun aTappedTalkOpensItsDetails() {
        val graph = startAppGraph()
        val me = User("att-ana", "p-ana", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
        graph.signIn(server, "att-ana")
        graph.scheduleBindings.profileProvider = Provider { fake<ProfileRepository>("getFirst" to { me }) }
        graph.scheduleBindings.calendarEventsProvider = Provider { fake<CalendarEventStore>() }
        val timeslots = graph.scheduleBindings.timeslotsProvider.get()
        timeslots.save(timeslots.fetchAll().blockingGet())
        RefreshEventFormatsUseCase(graph.dataBindings.eventFormatsProvider.get()).execute(Unit).blockingAwait()

        val list = Robolectric.buildActivity(FullScheduleActivity::class.java, FullScheduleActivity.createIntent(graph.contextProvider.get())).setup()
        screens += list
        val rows = { list.get().findViewById<RecyclerView>(R.id.recyclerView) }
        awaitMain { rows()?.let { it.childCount > 0 } == true }
        rows()!!.getChildAt(0).performClick()
        val tapped = shadowOf(list.get()).nextStartedActivity

        val details = Robolectric.buildActivity(EntityDetailsActivity::class.java, tapped).setup()
        screens += details
        val title = { details.get().findViewById<TextView>(R.id.scheduleDetailTitle)?.text?.toString() }
        awaitMain { title() == "Opening keynote" }

        assertEquals("Opening keynote", title())
        assertEquals("Talk | Centre Stage", details.get().findViewById<TextView>(R.id.scheduleDetailsFormatAndChannel).text.toString())
    }
}
