/*
 * Creates a note in two steps. First a pending note is created in the repository at the parent's
 * next index. Then a Post built from that note is created, and the returned note is saved under
 * the pending note's id, with that index as its order.
 */
package app.note

import app.state.Post
import app.repository.RecordRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import notes.LocalNote
import notes.Note

internal class AttendanceNoteCreator(
    private val postFactory: Post.Factory,
    private val attendanceNoteProviderContract: RecordRepository
) {

    fun createNote(value: LocalNote): Completable {
        // The index is read once, before any creation, so the pending note and the final saved
        // note share the same order.
        val nextIndex = attendanceNoteProviderContract.getNextIndex(value.parentId)

        return attendanceNoteProviderContract
            .create(value.parentId, value.content, nextIndex)
            .flatMapCompletable { pendingNote -> createPendingNote(nextIndex, pendingNote) }
    }

    private fun createPendingNote(nextIndex: Int, pendingNote: Note): CompletableSource {

        return attendanceNoteProviderContract
            .create(postFactory.create(pendingNote.parentId, pendingNote.content))
            .doOnSuccess { createdNote -> saveCreatedNote(nextIndex, pendingNote, createdNote) }
            .ignoreElement()
    }

    private fun saveCreatedNote(orderNumber: Int, pendingNote: Note, createdNote: Note) {

        createdNote.order = orderNumber
        attendanceNoteProviderContract.save(pendingNote.id, createdNote)
    }
}
