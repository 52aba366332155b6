/*
 * Lists the timed events for a location id by building a query that sets only locationId and
 * asking the conference repository with no date.
 */
package app.data.source

import app.conference.data.ConferenceRepository
import app.schedule6.ScheduleQueryParams
import io.reactivex.Observable
import schedule2.TimedEvent

class FetchTimeslotsByUserIdUseCase constructor(
        private val scheduleTimeslotProviderContract: ConferenceRepository) {

    fun execute(vararg params: String): Observable<out List<TimedEvent>> {
        val locationId = params[0]
        // The first argument is used as the locationId, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        val queryParams = ScheduleQueryParams(locationId = locationId)
        return scheduleTimeslotProviderContract.getAll(null, queryParams)
    }
}
