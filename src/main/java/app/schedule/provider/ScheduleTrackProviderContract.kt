/*
 * Declares the track store: on top of ListStore's members, it looks tracks up by id, lists and
 * counts them per CurationState, and fetches and saves one track's timeslot list.
 */
package app.schedule.provider

import app.lists.RefreshableList
import app.schedule.ScheduleTimeslot
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import repository.ListStore
import schedule.CurationState
import schedule.ScheduleTrack

/**
 * Schedule tracks and each track's timeslots: fetches go to the network, reads and saves to disk.
 */
interface ScheduleTrackProviderContract : ListStore<ScheduleTrack> {
    /**
     * Both cache validators are nullable, so a fetch can be sent without them.
     */
    fun fetch(trackId: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<ScheduleTimeslot>>>
    fun get(trackId: String): Observable<ScheduleTrack>
    fun getAllByType(type: CurationState): Observable<out List<ScheduleTrack>>
    fun getCount(type: CurationState): Observable<Int>
    fun getOptional(trackId: String): Single<Optional<ScheduleTrack>>
    fun save(trackId: String, response: RefreshableList<ScheduleTimeslot>?)
}
