/*
 * Pushes every unsynced note through the repository, one after another. Each note is rebuilt as a
 * Post and created. The result is then saved under the pending note's id.
 */
package app.note

import app.repository.RecordRepository
import app.state.Post
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.SingleSource
import notes.Note

internal class CreateUnsyncedNotesUseCase(
    private val postFactory: Post.Factory,
    private val attendanceNoteProviderContract: RecordRepository
) {

    fun syncUnsynced(value: Any): Completable {

        return attendanceNoteProviderContract.getAllUnsynced()
            .flatMapCompletable { pendingNotes -> createAllPending(pendingNotes) }
    }

    private fun createAllPending(pendingNotes: List<Note>): CompletableSource {

        // concatMapSingle runs the creations one at a time in list order, and toList waits for all
        // of them. The first failure stops the remaining notes and fails the Completable.
        return Observable.fromIterable(pendingNotes)
            .concatMapSingle { pendingNote -> createPending(pendingNote) }
            .toList()
            .ignoreElement()
    }

    private fun createPending(pendingNote: Note): SingleSource<out Note> {

        return attendanceNoteProviderContract
            .create(postFactory.create(pendingNote.parentId, pendingNote.content))
            .doOnSuccess { createdNote -> saveCreated(pendingNote, createdNote) }
    }

    private fun saveCreated(pendingNote: Note, createdNote: Note) {

        // Copies the pending note's order so the created note keeps its place in the list.
        createdNote.order = pendingNote.order
        attendanceNoteProviderContract.save(pendingNote.id, createdNote)
    }
}
