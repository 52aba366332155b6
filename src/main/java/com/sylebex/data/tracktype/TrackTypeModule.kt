/*
 * Supplies the track type API from Retrofit and declares how the concrete factory and provider are
 * exposed as their abstract types.
 */
package com.sylebex.data.tracktype

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.tracktype.datasource.TrackTypeDiskDataSource
import com.sylebex.data.tracktype.datasource.TrackTypeNetworkDataSource
import com.sylebex.data.tracktype.network.TrackTypeApi
import dataprovider.DataProvider
import retrofit2.Retrofit

class TrackTypeModule {
  internal fun provideTrackTypeApi(retrofit: Retrofit): TrackTypeApi = retrofit.create(TrackTypeApi::class.java)
  interface Declarations {
    // Each method takes the concrete class and returns it typed as the interface that callers
    // depend on.
    fun provideTrackTypeDataSourceFactory(trackTypeDataSourceFactory: TrackTypeDataSourceFactory): DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>
    fun provideTrackTypeProviderContract(trackTypeDataSourceProvider: TrackTypeDataSourceProvider): DataProvider
  }
}
