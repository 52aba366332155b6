package app.schedule

import app.account.fake
import app.calendar.CalendarEvent
import app.calendar.jobs.RefreshAllCalendarEventsJob
import app.calendar3.CalendarEventStore
import app.di.graph.AppGraph
import app.task.TaskStatus
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Single
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 17: the app's job factory makes the meetings' background refresh, which saves the whole fetched list,
 * and saves nothing when the fetch fails. The meetings store's disk source (Realm) is not in the build yet, so
 * the graph is handed a fake store.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshCalendarEventsJobTest {

    @Test
    fun theRefreshSavesTheFetchedMeetingsAndNothingOnFailure() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
        val fetched = listOf(CalendarEvent("ev-1", "Coffee", null, null, null, null, null, emptyList(), null, "", null, null))
        var fails = false
        val saved = mutableListOf<Any?>()
        graph.scheduleBindings.calendarEventsProvider = Provider {
            fake<CalendarEventStore>(
                "fetchAll" to { if (fails) Single.error(RuntimeException("offline")) else Single.just(fetched) },
                "saveAll" to { args -> saved += args[0]; null })
        }
        fun run() = graph.background.jobFactoryProvider.get()
            .create<BackgroundJob>(RefreshAllCalendarEventsJob::class.java.name).toSingle().blockingGet().status

        assertEquals(TaskStatus.COMPLETED, run())
        fails = true
        assertEquals(TaskStatus.FAILED, run())
        assertEquals(listOf<Any?>(fetched), saved)
    }
}
