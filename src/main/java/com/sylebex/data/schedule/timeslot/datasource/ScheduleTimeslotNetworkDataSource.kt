/*
 * Declares the remote calls for timeslots: a conditional single fetch, a full list fetch, and a
 * discovery-item fetch by path.
 */
package com.sylebex.data.schedule.timeslot.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import models.Optional
import io.reactivex.Single
import app.schedule.ScheduleTimeslot
import discovery2.DiscoveryItem

interface ScheduleTimeslotNetworkDataSource : NetworkDataSource {
    /**
     * The two header values allow a conditional fetch, and the result is an Optional.
     */
    fun get(id: String, lastModified: String?, ifNoneMatch: String?): Single<Optional<ScheduleTimeslot>>
    fun getAll(): Single<out List<ScheduleTimeslot>>
    fun getAllDiscovery(path: String): Single<out List<DiscoveryItem>>
}
