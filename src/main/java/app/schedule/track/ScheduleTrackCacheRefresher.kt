/*
 * Refreshes one cached schedule track by id: it reads the cached copy, sends that copy's
 * validators with the fetch, and saves what comes back.
 */
package app.schedule.track

import app.lists.RefreshableList
import app.schedule.ScheduleTimeslot
import app.schedule.provider.ScheduleTrackProviderContract
import io.reactivex.Completable
import models.Optional
import schedule.ScheduleTrack

class ScheduleTrackCacheRefresher(private val scheduleTrackProviderContract: ScheduleTrackProviderContract) {
    fun execute(value: String): Completable {
        return scheduleTrackProviderContract.getOptional(value).flatMapCompletable { optionalTrack ->
            fetchAndSaveTrack(value, optionalTrack)
        }
    }

    /**
     * With no cached track both validators are null, so the fetch is unconditional. ignoreElement
     * drops the fetched value once it has been saved.
     */
    private fun fetchAndSaveTrack(
        trackId: String,
        optionalTrack: Optional<ScheduleTrack>
    ) = scheduleTrackProviderContract
        .fetch(
            trackId,
            optionalTrack.get()?.ifModifiedSince,
            optionalTrack.get()?.ifNoneMatch
        )
        .doOnSuccess { saveTrack(trackId, it) }
        .ignoreElement()

    private fun saveTrack(
        trackId: String,
        optionalTrack: Optional<RefreshableList<ScheduleTimeslot>>
    ) {
        // Passes the optional's possibly null content straight through to save.
        scheduleTrackProviderContract.save(trackId, optionalTrack.get())
    }
}
