/*
 * Fetches every timeslot, saves them, and then fetches and saves the discovery data. The discovery
 * fetch is subscribed only after the timeslot result has been saved, and an error from either
 * fetch ends the returned Completable with that error.
 */
package app.data.source

import app.conference.data.ConferenceRepository
import io.reactivex.Completable

class FetchAndSaveTimeslotsUseCase constructor(
        private val scheduleTimeslotProviderContract: ConferenceRepository) {

    fun execute(value: Any): Completable {
        return scheduleTimeslotProviderContract.fetchAll()
                .doOnSuccess { scheduleTimeslotProviderContract.save(it) }
                .flatMapCompletable {
                    scheduleTimeslotProviderContract.fetchAllDiscovery()
                            .doOnSuccess { scheduleTimeslotProviderContract.saveDiscovery(it) }
                            .ignoreElement()
                }
    }
}
