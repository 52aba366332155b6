/*
 * Binding declarations for locations: the factory is exposed as the generic DataSourceFactory and
 * the provider as AttendanceSource, while provideLocationApi builds the Retrofit LocationApi that
 * the factory needs.
 */
package com.sylebex.data.location

import app.source.AttendanceSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.location.datasource.LocationDiskDataSource
import com.sylebex.data.location.datasource.LocationNetworkDataSource
import com.sylebex.data.location.network.LocationApi
import retrofit2.Retrofit

class LocationModule {

    interface Declarations {

        fun provideLocationDataSourceFactory(factory: LocationDataSourceFactory): DataSourceFactory<LocationNetworkDataSource, LocationDiskDataSource>

        fun provideLocationProviderContract(provider: LocationDataSourceProvider): AttendanceSource
    }

    internal fun provideLocationApi(retrofit: Retrofit): LocationApi {
        return retrofit.create(LocationApi::class.java)
    }
}
