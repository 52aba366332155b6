/*
 * Declares the remote contract for schedule tracks: a one-shot list of all tracks, and a track's
 * timeslots wrapped in Optional, taking nullable lastModified and ifNoneMatch values.
 */
package com.sylebex.data.schedule.track.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import app.schedule.ScheduleTimeslot
import app.lists.RefreshableList
import io.reactivex.Single
import models.Optional
import schedule.ScheduleTrack

interface ScheduleTrackNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<out List<ScheduleTrack>>
    fun getAllTimeslots(id: String, lastModified: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<ScheduleTimeslot>>>
}
