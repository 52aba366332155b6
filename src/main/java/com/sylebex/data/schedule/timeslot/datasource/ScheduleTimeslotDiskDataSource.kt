/*
 * Declares the local store for schedule timeslots on top of the generic disk and search disk
 * contracts. Most reads return RxJava streams, with Observable for lookups and Single for the
 * one-shot calls, while saves and existsInDb are synchronous.
 */
package com.sylebex.data.schedule.timeslot.datasource

import app.search2.SearchQuery
import com.sylebex.data.base.datasource.DiskDataSource
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import models.Optional
import io.reactivex.Observable
import io.reactivex.Single
import app.schedule.ScheduleTimeslot
import discovery2.DiscoveryItem
import app.schedule6.ScheduleQueryParams
import java.util.Date

interface ScheduleTimeslotDiskDataSource : DiskDataSource, SearchDiskDataSource<ScheduleTimeslot> {

    fun get(id: String): Observable<ScheduleTimeslot>
    fun findAllForSpeaker(id: String): Observable<out List<ScheduleTimeslot>>
    /**
     * Both filters default to null, so findAll() with no arguments is a valid call.
     */
    fun findAll(date: Date? = null, queryParams: ScheduleQueryParams? = null): Observable<out List<ScheduleTimeslot>>
    fun findAllRecommended(date: Date?): Observable<out List<ScheduleTimeslot>>
    fun hasRecommended(): Observable<Boolean>

    fun findAllForAppearance(id: String): Observable<out List<ScheduleTimeslot>>

    /**
     * Yields an Optional, so a location with no timeslot can come back as an empty value instead
     * of an error.
     */
    fun findFirstForLocation(locationId: String): Observable<Optional<ScheduleTimeslot>>

    /**
     * Unlike get, this is a single emission wrapped in Optional, so a missing id can be reported
     * as empty.
     */
    fun getOptional(id: String): Single<Optional<ScheduleTimeslot>>

    /**
     * queryId defaults to null, so callers that have no query can leave it out.
     */
    fun save(timeslots: List<ScheduleTimeslot>, queryId: String? = null)
    fun save(timeslot: ScheduleTimeslot?)

    fun saveDiscovery(timeslots: List<DiscoveryItem>)

    fun existsInDb(id: String): Boolean

    fun findAll(query: SearchQuery): Observable<out List<ScheduleTimeslot>>
    fun getWithPoint(geoPoint: String?): Single<out List<ScheduleTimeslot>>
}
