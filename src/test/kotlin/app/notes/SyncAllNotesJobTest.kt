package app.notes

import app.domain.mapper.SyncAllNotesJob
import app.task.TaskStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.awaitSingle
import testing.runJob

/**
 * The notes' offline part: notes written offline wait in the app's database; the app's job factory makes the
 * notes sync job, which creates each on the backend in order and keeps the created note in the offline one's
 * place and order; the first failure (a note on an attendee the backend does not know) stops the rest.
 */
@RunWith(RobolectricTestRunner::class)
class SyncAllNotesJobTest : BackendTest() {
    @Test
    fun offlineNotesAreCreatedInOrderUntilOneFails() {
        val graph = startSignedIn()
        val notes = graph.scheduleBindings.attendanceNotesProvider.get()
        notes.create("att-speaker", "Met at the booth", 3).blockingGet()
        notes.create("att-gone", "Call back", 4).blockingGet()

        assertEquals(TaskStatus.FAILED, graph.runJob(SyncAllNotesJob::class.java.name).status)

        val sent = server.store.list("attendance_notes").single().asJsonObject
        assertEquals("Met at the booth", sent.get("content").asString)
        assertEquals("att-speaker", sent.get("subject_attendance_id").asString)
        val kept = awaitSingle(notes.getAll("att-speaker").firstOrError()).single { it.id == sent.get("id").asString }
        assertEquals(listOf<Any>(sent.get("id").asString, "Met at the booth", true, 3), listOf<Any>(kept.id, kept.content, kept.isSynced, kept.order))
        assertEquals(listOf("Call back"), awaitSingle(notes.getAllUnsynced())!!.map { it.content })
    }

    /** Several notes written offline on one attendee are all created by one sync. */
    @Test
    fun everyOfflineNoteOnOneAttendeeIsCreated() {
        val graph = startSignedIn()
        val notes = graph.scheduleBindings.attendanceNotesProvider.get()
        notes.create("att-speaker", "Met at the booth", 0).blockingGet()
        notes.create("att-speaker", "Send the deck", 1).blockingGet()

        assertEquals(TaskStatus.COMPLETED, graph.runJob(SyncAllNotesJob::class.java.name).status)

        assertEquals(setOf("Met at the booth", "Send the deck"), server.store.list("attendance_notes").map { it.asJsonObject.get("content").asString }.toSet())
        assertEquals(emptyList<Any>(), awaitSingle(notes.getAllUnsynced()))
    }
}
