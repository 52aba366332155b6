/*
 * Turns one list key into a live list of full attendances. The key's similar-attendance entries
 * become ids, and each new id list replaces the previous fetch. Any id with no cached attendance
 * is refreshed before the list is read again.
 */
package app.attendance.similar

import app.attendance.model.SimilarAttendanceId
import attendance.model.Attendance
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import listing.ListRepository
import repository2.ConnectionRepository

class SimilarAttendanceLoader(private val similarAttendanceProviderContract: ListRepository,
                              private val attendanceProviderContract: ConnectionRepository) {

    fun loadSimilarAttendances(vararg params: String): Observable<List<Attendance>> {
        // Throws at call time rather than as a stream error, and only the first param is used.
        if(params.isEmpty()) throw IllegalStateException("Observable param cannot be empty")

        // distinctUntilChanged skips re-fetching when the id list repeats, and switchMap drops an
        // older fetch once a new list arrives.
        return similarAttendanceProviderContract.getAll(params.first())
                .map(extractIds())
                .distinctUntilChanged()
                .switchMap(fetchAttendances())
    }

    private fun fetchAttendances() : (List<String>) -> ObservableSource<List<Attendance>> {
        return { similarAttendanceIds ->
            attendanceProviderContract.getAll(similarAttendanceIds)
                    .flatMap(refreshMissingAttendances(similarAttendanceIds))
        }
    }

    // Refreshes attendances that are not cached yet, then reloads the full list
    private fun refreshMissingAttendances(similarAttendanceIds: List<String>): (List<Attendance>) -> ObservableSource<out List<Attendance>> {
        return { cachedAttendances ->
            val cachedAttendanceIds = cachedAttendances.map { attendance -> attendance.id }
            // This is a set difference by id: similar [a, b, c] with cached [a] gives [b, c]. The
            // reload after refreshing is not checked for missing ids again.
            val missingAttendanceIds = similarAttendanceIds.minus(cachedAttendanceIds)

            when {
                missingAttendanceIds.isEmpty() -> Observable.just(cachedAttendances)
                else -> missingAttendanceIds.map { attendanceId ->
                    attendanceProviderContract.refresh(attendanceId)
                }.let { Completable.merge(it) }
                        .andThen(attendanceProviderContract.getAll(similarAttendanceIds))
            }
        }
    }

    private fun extractIds() =
            { similarAttendances: List<SimilarAttendanceId> ->
                similarAttendances.map { similarAttendanceId ->
                    similarAttendanceId._id
                }
            }
}
