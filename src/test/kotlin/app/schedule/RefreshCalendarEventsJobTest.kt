package app.schedule

import app.calendar.jobs.RefreshAllCalendarEventsJob
import app.task.TaskStatus
import calendar.model.Event2
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.BackendTest
import testing.runJob
import testing.signIn

/**
 * The app's job factory makes the meetings' background refresh, which keeps my calendar events from
 * the backend in the app's database, drops those the backend no longer lists, and fails, keeping them, when
 * the backend cannot be reached.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshCalendarEventsJobTest : BackendTest() {
    @Test
    fun theRefreshKeepsMyMeetingsDropsRemovedOnesAndFailsOffline() {
        val graph = startSignedIn()
        fun run() = graph.runJob(RefreshAllCalendarEventsJob::class.java.name).status
        fun stored() = Realm.getInstance(graph.realm.realmConfigurationProvider.get()).use { realm ->
            realm.where(Event2::class.java).findAll().map { it.title }
        }

        assertEquals(TaskStatus.COMPLETED, run())
        assertEquals(listOf("Coffee with Bo"), stored())
        server.stop()
        assertEquals(TaskStatus.FAILED, run())
        assertEquals(listOf("Coffee with Bo"), stored())
        val again = BackendServer.start()
        graph.signIn(again, "att-ana")
        again.store.delete("calendar_events", "ev-coffee")
        assertEquals(TaskStatus.COMPLETED, run())
        assertEquals(emptyList<String>(), stored())
        again.stop()
    }
}
