/*
 * Dagger wiring for the event-format data layer. The nested Declarations module binds the provider
 * to AttendanceSource, and binds the Retrofit-backed and Realm-backed sources to their network and
 * disk interfaces. The outer module builds EventFormatApi from the injected Retrofit instance.
 * Dagger resolves each abstract parameter type through these bindings.
 */
package com.sylebex.data.eventformat.di

import com.sylebex.data.eventformat.EventFormatDataSourceProvider
import com.sylebex.data.eventformat.datasource.EventFormatDiskDataSource
import com.sylebex.data.eventformat.datasource.EventFormatNetworkDataSource
import com.sylebex.data.eventformat.datasource.EventFormatRealmDataSource
import com.sylebex.data.eventformat.datasource.EventFormatRetrofitDataSource
import com.sylebex.data.eventformat.network.EventFormatApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import attendance.source.AttendanceSource

@Module
class EventFormatModule {

    @Module
    interface Declarations {
        @Binds
        fun provideDataSourceProvider(provider: EventFormatDataSourceProvider): AttendanceSource

        @Binds
        fun provideNetworkDataSource(networkDataSource: EventFormatRetrofitDataSource): EventFormatNetworkDataSource

        @Binds
        fun provideDiskDataSource(diskDataSource: EventFormatRealmDataSource): EventFormatDiskDataSource
    }

    @Provides
    internal fun provideNetworkApi(retrofit: Retrofit): EventFormatApi {
        // Retrofit generates the implementation at runtime from the interface's annotations.
        return retrofit.create(EventFormatApi::class.java)
    }

}
