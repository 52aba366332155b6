/*
 * Fetches each given attendance by id, merging all fetches through flatMap, and once every fetch
 * has ended saves the successful results in a single save call. A failed fetch becomes an empty
 * Optional, so one bad id never aborts the batch. An attendance whose fetch fails with
 * RefreshableRemoved is also deleted by id.
 */
package app.attendance.usecase

import attendance.model.Attendance
import com.sylebex.domain.base.network.RefreshableRemoved
import io.reactivex.Completable
import io.reactivex.Flowable
import models.Optional
import repository2.ConnectionRepository

class FetchMissingAttendancesBatchUseCase(
    private val attendanceProviderContract: ConnectionRepository
) {
    fun execute(value: List<Attendance>): Completable {
        return Flowable.fromIterable(value)
            .flatMap { attendance ->
                attendanceProviderContract.fetch(attendance.id)
                    .toFlowable()
                    .doOnError {
                        // The delete runs as a side effect before the error is swallowed, and any
                        // other error type is dropped without touching the stored record.
                        if(it is RefreshableRemoved){
                            attendanceProviderContract.delete(attendance.id)
                        }
                    }
                    // a failed fetch yields an empty Optional, which is skipped when saving
                    .onErrorReturnItem(Optional.empty())
            }
            .toList()
            .flatMapCompletable {
                Completable.fromAction {
                    val nonEmptyAttendances = it
                        .filter { attendance -> attendance.isPresent }
                        .map { attendance -> attendance.get()!! }
                    // This runs even when every fetch failed, in which case save receives an empty
                    // list.
                    attendanceProviderContract.save(nonEmptyAttendances)
                }
            }
    }
}
