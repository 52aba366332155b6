/*
 * Returns the single schedule timeslot that the conference repository gives for an id.
 */
package app.data.source

import app.conference.data.ConferenceRepository
import app.schedule.ScheduleTimeslot
import io.reactivex.Observable

class FetchScheduleTimeslotUseCase constructor(
        private val scheduleTimeslotProviderContract: ConferenceRepository) {

    fun execute(vararg params: String): Observable<out ScheduleTimeslot> {
        // Only the first string is used as the id, and calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        val id = params[0]
        return scheduleTimeslotProviderContract.get(id)
    }
}
