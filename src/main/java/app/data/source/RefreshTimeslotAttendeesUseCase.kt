/*
 * Refreshes a timeslot's attendee data in two phases. First, each cached participation whose
 * attendance has no person is refreshed through the connection repository. After that, the
 * timeslot is fetched again and saved. The first phase has to finish before the fetch is
 * subscribed.
 */
package app.data.source

import app.conference.data.ConferenceRepository
import io.reactivex.Completable
import repository2.ConnectionRepository

class RefreshTimeslotAttendeesUseCase constructor(
        private val scheduleTimeslotProviderContract: ConferenceRepository,
        private val attendanceProviderContract: ConnectionRepository) {

    fun execute(value: String): Completable {
        // The fetch Single is built when execute runs but is subscribed only after the startWith
        // Completable completes. If nothing is cached, or no attendance lacks a person, the first
        // phase completes at once. An error from any attendance refresh ends the chain before the
        // timeslot fetch.
        return Completable.fromSingle(scheduleTimeslotProviderContract.fetch(value)
                .doOnSuccess { scheduleTimeslotProviderContract.save(it.value) })
                // first refresh the cached participants whose person is not loaded yet
                .startWith(scheduleTimeslotProviderContract.getOptional(value)
                        .filter { it.isPresent }
                        .map { it.value!! }
                        .flattenAsObservable { it.timeslotParticipations }
                        .filter { it.attendance != null && it.attendance?.person == null }
                        .map { it.attendance }
                        .flatMapCompletable { attendance ->
                            attendanceProviderContract.refresh(attendance.id)
                        })
    }

}
