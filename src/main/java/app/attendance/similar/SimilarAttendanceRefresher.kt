/*
 * Passes a refresh for one key straight to the list repository and returns its Completable.
 */
package app.attendance.similar

import io.reactivex.Completable
import listing.ListRepository

class SimilarAttendanceRefresher(private val similarAttendanceProviderContract: ListRepository){


    fun refreshAttendance(value: String): Completable {
        return similarAttendanceProviderContract.refresh(value)
    }
}
