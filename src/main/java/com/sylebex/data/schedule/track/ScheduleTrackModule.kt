/*
 * Supplies the schedule track dependencies. The API is created from Retrofit. The Declarations
 * interface pairs the concrete factory and provider with the abstract types that other code asks
 * for.
 */
package com.sylebex.data.schedule.track

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.track.datasource.ScheduleTrackDiskDataSource
import com.sylebex.data.schedule.track.datasource.ScheduleTrackNetworkDataSource
import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import app.schedule.provider.ScheduleTrackProviderContract
import retrofit2.Retrofit

internal class ScheduleTrackModule {

    internal fun provideScheduleTrackApi(retrofit: Retrofit): ScheduleTrackApi =
        retrofit.create(ScheduleTrackApi::class.java)

    /**
     * Each function takes a concrete class and returns its interface type, with no body, which
     * ties the two together.
     */
    interface Declarations {

        fun provideScheduleTrackDataSourceFactory(factory: ScheduleTrackDataSourceFactory):
                DataSourceFactory<ScheduleTrackNetworkDataSource, ScheduleTrackDiskDataSource>

        fun provideScheduleTrackProviderContract(provider: ScheduleTrackDataSourceProvider):
                ScheduleTrackProviderContract

    }
}
