/*
 * Builds the two timeslot data sources behind DataSourceFactory: a Realm-backed disk source from
 * the Realm configuration, date utilities and resolver, and a Retrofit-backed network source from
 * the timeslot and me APIs. Each call makes a new instance, and ScheduleTimeslotDataSourceProvider
 * calls each at most once through its lazy fields.
 */
package com.sylebex.data.schedule.timeslot

import com.sylebex.data.DateUtils
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotDiskDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotNetworkDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotRealmDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotResolver
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotRetrofitDataSource
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi
import com.sylebex.data.user.network.MeApi
import io.realm.RealmConfiguration

class ScheduleTimeslotDataSourceFactory(
        private val scheduleTimeslotApi: ScheduleTimeslotApi,
        private val realmConfiguration: RealmConfiguration,
        private val dateUtils: DateUtils,
        private val meApi: MeApi,
        private val resolver: ScheduleTimeslotResolver
) : DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>() {

    /**
     * Returns the concrete Realm class, narrowing the disk type that the factory's type parameter
     * declares.
     */
    override fun createDiskDataSource(): ScheduleTimeslotRealmDataSource {
        return ScheduleTimeslotRealmDataSource(realmConfiguration, dateUtils, resolver)
    }

    override fun createNetworkDataSource(): ScheduleTimeslotRetrofitDataSource {
        return ScheduleTimeslotRetrofitDataSource(scheduleTimeslotApi, meApi)
    }
}
