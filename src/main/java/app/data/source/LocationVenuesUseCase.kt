/*
 * Turns the first list of attendance records into a sorted list of distinct, non-empty venue
 * names.
 */
package app.data.source

import app.source.AttendanceSource
import app.usecase.UseCase
import io.reactivex.Single

class LocationVenuesUseCase constructor(
        private val locationProviderContract: AttendanceSource
) : UseCase<Unit, List<String>> {

    /**
     * An empty source ends in a NoSuchElementException. For example, venues B, null, "", A, B
     * yield [A, B], sorted in case-sensitive string order.
     */
    override fun execute(param: Unit): Single<out List<String>> {
        return locationProviderContract.getAll()
            .take(1)
            .firstOrError()
            .map { it.mapNotNull { it.venue }.filter { it.isNotEmpty() }.distinct().sorted() }
    }
}
