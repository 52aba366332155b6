/*
 * Fetches the user-selectable locations once. The first list emitted by the source becomes a
 * Single, and an empty stream ends in an error.
 */
package app.location2

import app.location3.Location2
import app.source.AttendanceSource
import app.usecase.UseCase
import io.reactivex.Single

class GetLocationsUseCase(
    private val locationProviderContract: AttendanceSource
) : UseCase<Unit, List<Location2>> {

    override fun execute(param: Unit): Single<List<Location2>> {
        return locationProviderContract.getAll(userSelectableOnly = true)
            .take(1)
            .firstOrError()
    }
}
