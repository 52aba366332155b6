/*
 * Fetches schedule tracks and their timeslots from ScheduleTrackApi. Each request is subscribed on
 * the io scheduler, and the response payloads are mapped into UI models.
 */
package com.sylebex.data.schedule.track.datasource

import app.schedule.ScheduleTimeslot
import app.lists.RefreshableList
import com.sylebex.data.extension.optionalRefreshableList
import com.sylebex.data.schedule.timeslot.mapper.mapToUiModel as mapTimeslotToUiModel
import com.sylebex.data.schedule.track.mapper.mapToUiModel
import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import io.reactivex.Single
import app.schedulers.Schedulers
import models.Optional
import schedule.ScheduleTrack

class ScheduleTrackRetrofitDataSource(
    private val scheduleTrackApi: ScheduleTrackApi
) : ScheduleTrackNetworkDataSource {

    override fun getAll(): Single<out List<ScheduleTrack>> {
        // A null data field becomes an empty list rather than an error.
        return scheduleTrackApi.getAll()
            .subscribeOn(Schedulers.io())
            .map { response -> response.data.orEmpty().map { it.mapToUiModel() } }
    }

    override fun getAllTimeslots(
        id: String,
        lastModified: String?,
        ifNoneMatch: String?
    ): Single<Optional<RefreshableList<ScheduleTimeslot>>> {
        // lastModified and ifNoneMatch pass straight to the API. optionalRefreshableList turns the
        // response into an Optional of RefreshableList, and only its contents are converted with
        // mapTimeslotToUiModel, so a null list stays null inside the Optional.
        return scheduleTrackApi.getAllTimeslots(id, lastModified, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .optionalRefreshableList()
            .map { optional ->
                optional.mapOptionalTo { refreshableList ->
                    refreshableList?.map { it.mapTimeslotToUiModel() }
                }
            }
    }
}
