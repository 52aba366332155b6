/*
 * Implements ScheduleTrackProviderContract by sending each call to one of two data sources. fetch
 * and fetchAll go to the network source, while every read and both saves go to the disk source.
 * Nothing is cached or combined here. A caller that wants network data stored must pass the
 * fetched result to save or saveAll itself. Both sources are created from the injected factory.
 */
package com.sylebex.data.schedule.track

import app.lists.RefreshableList
import app.schedule.ScheduleTimeslot
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.track.datasource.ScheduleTrackDiskDataSource
import com.sylebex.data.schedule.track.datasource.ScheduleTrackNetworkDataSource
import io.reactivex.Single
import models.Optional
import app.schedule.provider.ScheduleTrackProviderContract
import schedule.ScheduleTrack
import schedule.CurationState
import io.reactivex.Observable

internal class ScheduleTrackDataSourceProvider(
    private val dataSourceFactory: DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource>
) : ScheduleTrackProviderContract {

    /**
     * lazy builds each source once, on first access. A caller that only reads from disk therefore
     * never builds the network source.
     */
    private val networkDataSource: ScheduleTrackNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
    private val diskDataSource: ScheduleTrackDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }

    /**
     * The conditional headers are passed to the network source unchanged.
     */
    override fun fetch(trackId: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<RefreshableList<ScheduleTimeslot>>> =
        networkDataSource.getAllTimeslots(trackId, ifModifiedSince, ifNoneMatch)

    override fun fetchAll(): Single<out List<ScheduleTrack>> =
        networkDataSource.getAll()

    override fun get(trackId: String): Observable<ScheduleTrack> =
        diskDataSource.get(trackId)

    /**
     * This is not an override. It calls the disk getAll without a curation state, unlike
     * getAllByType.
     */
    fun getAll(): Observable<out List<ScheduleTrack>> =
        diskDataSource.getAll()

    override fun getAllByType(type: CurationState): Observable<out List<ScheduleTrack>> =
        diskDataSource.getAll(type)

    override fun getCount(type: CurationState): Observable<Int> =
        diskDataSource.getCount(type)

    override fun getOptional(trackId: String): Single<Optional<ScheduleTrack>> =
        diskDataSource.getOptional(trackId)

    /**
     * A null response is passed on to the disk source as it is.
     */
    override fun save(trackId: String, response: RefreshableList<ScheduleTimeslot>?) {
        diskDataSource.save(trackId, response)
    }

    override fun saveAll(items: List<ScheduleTrack>) {
        diskDataSource.save(items)
    }
}
