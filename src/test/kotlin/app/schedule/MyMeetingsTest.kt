package app.schedule

import android.view.View
import androidx.appcompat.widget.Toolbar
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
 * Jobs 6 and 11 (entry): my meetings, injected by the app's graph, open under their remote title, refresh the signed-in user's meetings from the
 * backend replacement into the app's database, and the new-meeting button opens the meeting editor.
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
}
