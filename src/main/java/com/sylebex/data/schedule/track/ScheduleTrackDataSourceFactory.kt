/*
 * Builds the two track data sources that the provider uses. The disk source is backed by Realm and
 * built from the Realm configuration and ConferenceRepository. The network source is backed by
 * Retrofit and built from the track API. Each call returns a new instance, and the provider calls
 * each method only once, through lazy.
 */
package com.sylebex.data.schedule.track

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.track.datasource.ScheduleTrackDiskDataSource
import com.sylebex.data.schedule.track.datasource.ScheduleTrackNetworkDataSource
import com.sylebex.data.schedule.track.datasource.ScheduleTrackRealmDataSource
import com.sylebex.data.schedule.track.datasource.ScheduleTrackRetrofitDataSource
import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import app.conference.data.ConferenceRepository
import io.realm.RealmConfiguration

internal class ScheduleTrackDataSourceFactory(
    private val scheduleTrackApi: ScheduleTrackApi,
    private val realmConfiguration: RealmConfiguration,
    private val scheduleTimeslotProviderContract: ConferenceRepository
) : DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource>() {

    /**
     * The repository is passed to the Realm source as its second argument.
     */
    override fun createDiskDataSource() = ScheduleTrackRealmDataSource(realmConfiguration, scheduleTimeslotProviderContract)

    override fun createNetworkDataSource() = ScheduleTrackRetrofitDataSource(scheduleTrackApi)

}
