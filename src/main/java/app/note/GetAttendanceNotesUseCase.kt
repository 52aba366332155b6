/*
 * Streams the notes for an attendance id. Only the first argument is used, and calling with none
 * fails the check.
 */
package app.note

import app.repository.RecordRepository
import io.reactivex.Observable
import notes.Note

internal class GetAttendanceNotesUseCase(
    private val attendanceNoteProviderContract: RecordRepository
) {

    fun getNotes(vararg params: String): Observable<out List<Note>> {
        check(params.isNotEmpty()) { "AttendanceId can't be null!" }
        return attendanceNoteProviderContract.getAll(params.first())
    }
}
