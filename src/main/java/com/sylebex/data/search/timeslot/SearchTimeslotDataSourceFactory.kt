/*
 * Builds the two sources behind timeslot search. Algolia hits come from the schedule_timeslot
 * index as TimeslotHit. Schedule timeslots are stored in Realm. The class is open, so subclasses
 * can swap either source.
 */
package com.sylebex.data.search.timeslot

import com.sylebex.data.DateUtils
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.datasource.AlgoliaScheduleTimeslotResolver
import com.sylebex.data.search.base.datasource.AlgoliaClient
import com.sylebex.data.search.base.datasource.AlgoliaNetworkDataSource
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import com.sylebex.data.search.base.datasource.SearchNetworkDataSource
import com.sylebex.data.search.timeslot.entity.TimeslotHit
import config.RemoteConfig
import io.realm.RealmConfiguration
import app.schedule.ScheduleTimeslot
import app.di.session.ProfileRepository

open class SearchTimeslotDataSourceFactory(
    private val client: AlgoliaClient,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfig,
    private val dateUtils: DateUtils,
    private val userProviderContract: ProfileRepository,
    private val resolver: AlgoliaScheduleTimeslotResolver,
) : DataSourceFactory<SearchNetworkDataSource<TimeslotHit>, SearchDiskDataSource<ScheduleTimeslot>>() {

    /**
     * The return type is the concrete subclass, not the SearchDiskDataSource interface. Each call
     * builds a new instance over the same Realm configuration.
     */
    override fun createDiskDataSource(): AlgoliaScheduleTimeslotRealmDataSource =
        AlgoliaScheduleTimeslotRealmDataSource(
            realmConfiguration,
            dateUtils,
            resolver,
        )

    /**
     * TimeslotHit::class.java tells the network source which type to parse hits into. The index
     * name must match the one on the server.
     */
    override fun createNetworkDataSource() = AlgoliaNetworkDataSource(
        client.getIndex("schedule_timeslot"),
        remoteConfigController,
        TimeslotHit::class.java,
        userProviderContract
    )
}
