package app.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import calendar.model.Event2
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import schedule.ScheduleType
import testing.BackendTest
import testing.awaitMainLooper

/**
 * My meetings, injected by the app's graph, open under their remote title, refresh the signed-in user's meetings from the
 * backend replacement into the app's database, and the new-meeting button opens the meeting editor; my schedule lists
 * the meeting the user accepted.
 */
@RunWith(RobolectricTestRunner::class)
class MyMeetingsTest : BackendTest() {
    private var screen: ActivityController<MyScheduleActivity>? by screen()

    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, condition = condition)

    @Test
    fun myMeetingsRefreshFromTheBackendAndTheNewMeetingButtonOpensTheEditor() {
        val graph = startSignedIn()
        val context = RuntimeEnvironment.getApplication()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        fun stored() = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.where(Event2::class.java).findAll().map { it.getTitle3() }
        }

        val controller = Robolectric.buildActivity(MyScheduleActivity::class.java, MyScheduleActivity.createIntent(context, ScheduleType.MEETINGS)).setup()
        screen = controller
        val fab = controller.get().findViewById<View>(R.id.newMeetingFab)
        awaitMain { fab.visibility == View.VISIBLE && stored().isNotEmpty() }
        assertEquals(listOf("Coffee with Bo"), stored())
        assertEquals(graph.rest.remoteConfig.meetingsTitle, controller.get().findViewById<Toolbar>(R.id.toolBar).title)

        fab.performClick()
        assertEquals(CalendarEventCreateEditActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    /**
     * With the user's meetings stored (as the app's start and refresh store them), my schedule lists the meeting that
     * the user accepted, as remote config's default filter of answers keeps it.
     */
    @Test
    fun myScheduleListsTheMeetingIAccepted() {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        graph.scheduleBindings.calendarEventsProvider.get().refresh().blockingAwait()

        val controller = Robolectric.buildActivity(MyScheduleActivity::class.java, MyScheduleActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        screen = controller
        val list = { (controller.get().findViewById<View>(R.id.viewPager) as ViewGroup).findViewById<RecyclerView>(R.id.recyclerView)
            ?.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) } }
        awaitMain { list()?.let { it.childCount > 0 } == true }
        assertEquals(true, "Coffee with Bo" in list()?.let { texts(it) }.orEmpty())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
