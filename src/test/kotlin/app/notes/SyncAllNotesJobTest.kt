package app.notes

import app.account.fake
import app.di.graph.AppGraph
import app.domain.mapper.SyncAllNotesJob
import app.repository.RecordRepository
import app.state.Post
import app.task.TaskStatus
import com.google.firebase.provider.FirebaseInitProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Single
import javax.inject.Provider
import notes.Note
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 13's offline part: the app's job factory makes the notes sync job, which creates each note written
 * offline on the backend, in order, and keeps the created note under the offline note's id and order; the
 * first failure stops the rest. The notes store's disk source (Realm) is not in the build yet, so the graph
 * is handed a fake store.
 */
@RunWith(RobolectricTestRunner::class)
class SyncAllNotesJobTest {

    @Test
    fun offlineNotesAreCreatedInOrderUntilOneFails() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cilabs.conf.ces.firebaseinitprovider")
        val graph = (RuntimeEnvironment.getApplication() as CilabsApplication).applicationComponent as AppGraph
        val pending = listOf(Note("local-1", "Met at the booth", "a1", "attendance_note", false, 3),
            Note("local-2", "Call back", "a2", "attendance_note", false, 4),
            Note("local-3", "Send deck", "a3", "attendance_note", false, 5))
        val calls = mutableListOf<String>()
        graph.scheduleBindings.attendanceNotesProvider = Provider {
            fake<RecordRepository>(
                "getAllUnsynced" to { Single.just(pending) },
                "create" to { args ->
                    val post = args[0] as Post
                    calls += "create ${post.attendanceId} ${post.content}"
                    if (post.attendanceId == "a2") Single.error<Note>(RuntimeException("offline"))
                    else Single.just(Note("n-${post.attendanceId}", post.content, post.attendanceId, "attendance_note", true, 0))
                },
                "save" to { args -> calls += "save ${args[0]} as ${(args[1] as Note).id} order ${(args[1] as Note).order}"; null })
        }

        val job = graph.background.jobFactoryProvider.get().create<BackgroundJob>(SyncAllNotesJob::class.java.name)
        val result = job.toSingle().blockingGet()

        assertEquals(TaskStatus.FAILED, result.status)
        assertEquals(SyncAllNotesJob::class.java.name, result.tag)
        assertEquals(listOf("create a1 Met at the booth", "save local-1 as n-a1 order 3", "create a2 Call back"), calls)
    }
}
