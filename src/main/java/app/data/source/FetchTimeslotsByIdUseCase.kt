/*
 * Lists the timed events that match a track id by building a query that sets only trackId and
 * asking the conference repository with no date.
 */
package app.data.source

import app.conference.data.ConferenceRepository
import app.schedule6.ScheduleQueryParams
import io.reactivex.Observable
import schedule2.TimedEvent

class FetchTimeslotsByIdUseCase constructor(
        private val scheduleTimeslotProviderContract: ConferenceRepository) {

    fun execute(vararg params: String): Observable<out List<TimedEvent>> {
        val trackId = params[0]
        // The first argument becomes trackId, every other field keeps its default, and an empty
        // call throws ArrayIndexOutOfBoundsException.
        val queryParams = ScheduleQueryParams(trackId = trackId)
        return scheduleTimeslotProviderContract.getAll(null, queryParams)
    }
}
