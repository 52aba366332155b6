/*
 * Wires the schedule timeslot layer: Declarations binds the concrete factory, provider and
 * meeting-filter source to the abstract types callers request, and provideScheduleTimeslotsApi
 * builds the API interface.
 */
package com.sylebex.data.schedule.timeslot

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.datasource.ScheduleMeetingFilterFirebaseRemoteDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotDiskDataSource
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotNetworkDataSource
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi
import app.conference.data.ConferenceRepository
import app.conference.data.StringListSource
import retrofit2.Retrofit

class ScheduleTimeslotModule {

    interface Declarations {
        fun provideScheduleTimeslotsDataSourceFactory(factory: ScheduleTimeslotDataSourceFactory): DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>

        fun provideScheduleTimeslotsProviderContract(provider: ScheduleTimeslotDataSourceProvider): ConferenceRepository

        fun provideScheduleMeetingFilterFirebaseRemoteDataSource(dataSource: ScheduleMeetingFilterFirebaseRemoteDataSource): StringListSource
    }

    /**
     * Retrofit.create builds a proxy implementing ScheduleTimeslotApi from its annotations, using
     * this Retrofit instance's base URL and converters; internal limits it to this module.
     */
    internal fun provideScheduleTimeslotsApi(retrofit: Retrofit): ScheduleTimeslotApi {
        return retrofit.create(ScheduleTimeslotApi::class.java)
    }
}
