/*
 * Deletes a note by id; a null id completes at once without touching the repository.
 */
package app.note

import app.repository.RecordRepository
import io.reactivex.Completable

internal class DeleteAttendanceNoteUseCase(
    private val attendanceNoteProviderContract: RecordRepository
) {

    fun delete(noteId: String?): Completable {
        return noteId
            ?.let { attendanceNoteProviderContract.delete(it) }
            ?: Completable.complete()
    }
}
