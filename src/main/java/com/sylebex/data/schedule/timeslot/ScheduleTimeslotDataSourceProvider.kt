package com.sylebex.data.schedule.timeslot

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotDiskDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotNetworkDataSource
import app.conference.data.ConferenceRepository
import config.RemoteConfig
import discovery2.DiscoveryItem
import e60.s
import e60.z_2
import app.schedule6.ScheduleQueryParams
import models.Optional
import app.schedule.ScheduleTimeslot
import app.search2.SearchQuery
import java.util.Date

/**
 * Reads and saves go to the disk source; fetch calls go to the network source. Neither source is
 * created until it is first used.
 */
class ScheduleTimeslotDataSourceProvider(
        dataSourceFactory: DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>,
        val remoteConfigController: RemoteConfig
) : ConferenceRepository {
    /**
     * Filters by location only; no date is passed to the disk query.
     */
    fun finalAllForLocation(locationId: String): s<out List<ScheduleTimeslot>> {
        val params = ScheduleQueryParams(locationId = locationId)
        return diskDataSource.findAll(queryParams = params)
    }

    fun findFirstForLocation(locationId: String): s<Optional<ScheduleTimeslot>> {
        return diskDataSource.findFirstForLocation(locationId)
    }

    /**
     * Counts by loading the full list and mapping each emitted list to its size.
     */
    fun getCount(): s<Int> {
        return getAll()
                .D0 { it.size }
    }


    override fun getAll(): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll()
    }

    override fun getAll(date: Date?, queryParams: ScheduleQueryParams?): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll(date, queryParams)
    }

    fun getAll(query: SearchQuery): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll(query)
    }

    override fun getAll(ids: List<String>): s<out List<ScheduleTimeslot>> {
        return diskDataSource.getAll(ids)
    }

    override fun fetchAllDiscovery(): z_2<out List<DiscoveryItem>> {
        // The discovery URL is read from remote config on every call, not at construction.
        return networkDataSource.getAllDiscovery(remoteConfigController.getRecommendedTalksUrl())
    }


    fun getWithPoint(point: String?): z_2<out List<ScheduleTimeslot>> {
        return diskDataSource.getWithPoint(point)
    }

    /**
     * Returns the first element from getAll, so whether it is the smallest depends on the order
     * the disk source returns.
     */
    fun getMin(): z_2<Optional<ScheduleTimeslot>> {
        return getAll()
                .D0 {
                    // An empty list gives an empty Optional instead of failing on index 0.
                    if (it.isEmpty()) Optional.empty<ScheduleTimeslot>() else Optional.of(it[0])
                }
                .j0()
    }

    /**
     * A count of zero gives false; any stored timeslot gives true.
     */
    override fun hasTimeslots(): s<Boolean> {
        return getCount()
                .D0 { count: Int -> count > 0 }
    }

    override fun findAllRecommended(from: Date?): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAllRecommended(from)
    }

    override fun hasRecommended(): s<Boolean> {
        return diskDataSource.hasRecommended()
    }

    override fun get(id: String): s<ScheduleTimeslot> {
        return diskDataSource.get(id)
    }

    override fun getOptional(id: String): z_2<Optional<ScheduleTimeslot>> {
        return diskDataSource.getOptional(id)
    }

    override fun findAllForTrack(trackId: String): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAll(queryParams = ScheduleQueryParams(trackId = trackId))
    }

    override fun findAllForSpeaker(speakerId: String): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAllForSpeaker(speakerId)
    }

    override fun findAllForAppearance(appearanceId: String): s<out List<ScheduleTimeslot>> {
        return diskDataSource.findAllForAppearance(appearanceId)
    }

    override fun existsInDb(id: String): Boolean {
        return diskDataSource.existsInDb(id)
    }

    override fun fetch(id: String, etag: String?, lastModified: String?): z_2<Optional<ScheduleTimeslot>> {
        // etag and lastModified are passed through unchanged to the network source.
        return networkDataSource.get(id, etag, lastModified)
    }

    override fun fetchAll(): z_2<out List<ScheduleTimeslot>> {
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
     * Lazy, so the factory is asked for each source at most once, and only when a method first
     * needs it.
     */
    private val networkDataSource: ScheduleTimeslotNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val diskDataSource: ScheduleTimeslotDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }
}
