/*
 * Repository for schedule timeslots that sends every local read and save to a disk data source and
 * the remote fetches to a network data source, both built by the injected factory on first use.
 * fetch, fetchAll and fetchAllDiscovery return network Singles and store nothing, so callers
 * persist results through the save methods. getCount, hasTimeslots and getMin are derived from the
 * parameterless getAll.
 */
package com.sylebex.data.schedule.timeslot

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotDiskDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotNetworkDataSource
import app.conference.data.ConferenceRepository
import config.RemoteConfig
import discovery2.DiscoveryItem
import io.reactivex.Observable
import io.reactivex.Single
import app.schedule6.ScheduleQueryParams
import models.Optional
import app.schedule.ScheduleTimeslot
import app.search2.SearchQuery
import java.util.Date

class ScheduleTimeslotDataSourceProvider(
        dataSourceFactory: DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>,
        val remoteConfigController: RemoteConfig
) : ConferenceRepository {
    /**
     * Filters by location alone; the other ScheduleQueryParams fields keep their defaults.
     */
    fun finalAllForLocation(locationId: String): Observable<out List<ScheduleTimeslot>> {
        val params = ScheduleQueryParams(locationId = locationId)
        return diskDataSource.findAll(queryParams = params)
    }

    fun findFirstForLocation(locationId: String): Observable<Optional<ScheduleTimeslot>> {
        return diskDataSource.findFirstForLocation(locationId)
    }

    /**
     * Maps each list getAll emits to its size, so it follows the store whenever the disk
     * observable emits again.
     */
    fun getCount(): Observable<Int> {
        return getAll()
                .map { it.size }
    }


    override fun getAll(): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll()
    }

    override fun getAll(date: Date?, queryParams: ScheduleQueryParams?): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll(date, queryParams)
    }

    fun getAll(query: SearchQuery): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll(query)
    }

    override fun getAll(ids: List<String>): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.getAll(ids)
    }

    /**
     * The URL is read from remote config on each call, so a changed value applies to the next
     * fetch.
     */
    override fun fetchAllDiscovery(): Single<out List<DiscoveryItem>> {
        return networkDataSource.getAllDiscovery(remoteConfigController.recommendedTalksUrl)
    }


    fun getWithPoint(point: String?): Single<out List<ScheduleTimeslot>> {
        return diskDataSource.getWithPoint(point)
    }

    /**
     * Returns the first element of the first list getAll emits, or Optional.empty for an empty
     * list; firstOrError fails with NoSuchElementException if getAll completes without emitting.
     */
    fun getMin(): Single<Optional<ScheduleTimeslot>> {
        return getAll()
                .map {
                    if (it.isEmpty()) Optional.empty<ScheduleTimeslot>() else Optional.of(it[0])
                }
                .firstOrError()
    }

    /**
     * A count of 0 gives false, any positive count true.
     */
    override fun hasTimeslots(): Observable<Boolean> {
        return getCount()
                .map { count: Int -> count > 0 }
    }

    override fun findAllRecommended(from: Date?): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAllRecommended(from)
    }

    override fun hasRecommended(): Observable<Boolean> {
        return diskDataSource.hasRecommended()
    }

    override fun get(id: String): Observable<ScheduleTimeslot> {
        return diskDataSource.get(id)
    }

    override fun getOptional(id: String): Single<Optional<ScheduleTimeslot>> {
        return diskDataSource.getOptional(id)
    }

    /**
     * Track filtering goes through the generic findAll query, unlike speaker and appearance, which
     * have their own disk methods.
     */
    override fun findAllForTrack(trackId: String): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll(queryParams = ScheduleQueryParams(trackId = trackId))
    }

    override fun findAllForSpeaker(speakerId: String): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAllForSpeaker(speakerId)
    }

    override fun findAllForAppearance(appearanceId: String): Observable<out List<ScheduleTimeslot>> {
        return diskDataSource.findAllForAppearance(appearanceId)
    }

    /**
     * Synchronous check, unlike the reactive reads.
     */
    override fun existsInDb(id: String): Boolean {
        return diskDataSource.existsInDb(id)
    }

    /**
     * etag and lastModified pass unchanged to the network source; the Optional result allows an
     * empty value.
     */
    override fun fetch(id: String, etag: String?, lastModified: String?): Single<Optional<ScheduleTimeslot>> {
        return networkDataSource.get(id, etag, lastModified)
    }

    override fun fetchAll(): Single<out List<ScheduleTimeslot>> {
        return networkDataSource.getAll()
    }

    override fun save(item: ScheduleTimeslot?) {
        diskDataSource.save(item)
    }

    override fun save(timeslots: List<ScheduleTimeslot>) {
        diskDataSource.save(timeslots)
    }

    override fun save(timeslots: List<ScheduleTimeslot>, etag: String?) {
        diskDataSource.save(timeslots, etag)
    }

    override fun saveDiscovery(discoveryItems: List<DiscoveryItem>) {
        diskDataSource.saveDiscovery(discoveryItems)
    }

    /**
     * Built on first access by the factory captured from the constructor; the default lazy mode
     * synchronizes that first creation.
     */
    private val networkDataSource: ScheduleTimeslotNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val diskDataSource: ScheduleTimeslotDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }
}
