/*
 * Declares the local store contract for schedule tracks: Observable reads that can emit again as
 * stored data changes, a Single for a one-off optional lookup, and two saves, one for the track
 * list and one for a track's timeslots.
 */
package com.sylebex.data.schedule.track.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.lists.RefreshableList
import app.schedule.ScheduleTimeslot
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import schedule.CurationState
import schedule.ScheduleTrack

interface ScheduleTrackDiskDataSource : DiskDataSource {

    fun getAll(): Observable<out List<ScheduleTrack>>
    fun getAll(type: CurationState): Observable<out List<ScheduleTrack>>
    fun getCount(type: CurationState): Observable<Int>
    fun get(trackId: String): Observable<ScheduleTrack>
    fun save(scheduleTracks: List<ScheduleTrack>)
    fun getOptional(trackId: String): Single<Optional<ScheduleTrack>>
    /**
     * timeslots is nullable.
     */
    fun save(trackId: String, timeslots: RefreshableList<ScheduleTimeslot>?)
}
