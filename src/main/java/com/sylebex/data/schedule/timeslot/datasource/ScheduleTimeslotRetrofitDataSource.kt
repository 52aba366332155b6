/*
 * Fulfills the network contract with Retrofit. Each call subscribes on the io scheduler and maps
 * network models to ui models. get routes the response through optionalRefreshable and maps only
 * the contained element. Discovery items come from the user API rather than the timeslot API.
 */
package com.sylebex.data.schedule.timeslot.datasource

import com.sylebex.data.discovery.mapper.mapToUiModel
import com.sylebex.data.extension.optionalRefreshable
import com.sylebex.data.schedule.timeslot.mapper.mapToUiModel
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi
import com.sylebex.data.user.network.MeApi
import app.schedulers.Schedulers

class ScheduleTimeslotRetrofitDataSource(
    private val scheduleTimeslotApi: ScheduleTimeslotApi,
    private val meApi: MeApi
) : ScheduleTimeslotNetworkDataSource {

    override fun get(id: String, lastModified: String?, ifNoneMatch: String?) =
        scheduleTimeslotApi.get(id, lastModified, ifNoneMatch).subscribeOn(Schedulers.io())
            .optionalRefreshable().map { it.mapOptionalTo { el -> el?.mapToUiModel() } }

    /**
     * Unwraps the response's data list and maps each element.
     */
    override fun getAll() =
        scheduleTimeslotApi.getAll().subscribeOn(Schedulers.io()).map { it.data.map { it.mapToUiModel() } }

    /**
     * This mapToUiModel is the discovery mapper's extension, chosen by the element's receiver
     * type, while the timeslot calls use the timeslot mapper.
     */
    override fun getAllDiscovery(path: String) = meApi.getMyTimeslotsDiscovery(path)
        .subscribeOn(Schedulers.io()).map { it.data.map { it.mapToUiModel() } }


}
