/*
 * Looks up a single note by id straight from the repository, returning a Single whose value may be
 * null.
 */
package app.note

import app.repository.RecordRepository
import io.reactivex.Single
import app.usecase.UseCase
import notes.Note

internal class GetAttendanceNoteUseCase(
    private val attendanceNoteProviderContract: RecordRepository
) : UseCase<String, Note?> {

    override fun execute(param: String): Single<out Note?> {
        return attendanceNoteProviderContract.get(param)
    }
}
