/*
 * Runs the batch fetch once per page of not-yet-fetched attendances, in order.
 * concatMapCompletable waits for one page's save before starting the next, and any error ends the
 * run.
 */
package app.attendance.usecase

import io.reactivex.Completable
import app.schedulers.Schedulers
import repository2.ConnectionRepository

class FetchMissingAttendancesUseCase(
    private val attendanceProviderContract: ConnectionRepository,
    private val fetchMissingAttendancesBatchUseCase: FetchMissingAttendancesBatchUseCase
) {
    fun execute(value: Any): Completable {
        return attendanceProviderContract.getNotFetchedPaged()
            .observeOn(Schedulers.io())
            .concatMapCompletable {
                fetchMissingAttendancesBatchUseCase.execute(it)
            }
    }

}
