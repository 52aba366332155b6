/*
 * Hands the pair's first and second values, in that order, to the repository's update and returns
 * its Completable.
 */
package app.note

import app.repository.RecordRepository
import io.reactivex.Completable

internal class UpdateAttendanceNoteUseCase(
    private val attendanceNoteProviderContract: RecordRepository
) {

    fun update(value: Pair<String, String>): Completable {

        return (value.first to value.second).run {
            attendanceNoteProviderContract.update(first, second)
        }
    }
}
