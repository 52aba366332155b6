/*
 * Builds the two track type data sources from an API client and a Realm configuration for
 * TrackTypeDataSourceProvider.
 */
package com.sylebex.data.tracktype

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.tracktype.datasource.TrackTypeDiskDataSource
import com.sylebex.data.tracktype.datasource.TrackTypeNetworkDataSource
import com.sylebex.data.tracktype.datasource.TrackTypeRealmDataSource
import com.sylebex.data.tracktype.datasource.TrackTypeRetrofitDataSource
import com.sylebex.data.tracktype.network.TrackTypeApi
import io.realm.RealmConfiguration

class TrackTypeDataSourceFactory(
  private val trackTypeApi: TrackTypeApi,
  private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>() {
  /**
   * Each call builds a new instance; callers that need one shared source must cache it, as the
   * provider does lazily.
   */
  override fun createDiskDataSource() = TrackTypeRealmDataSource(realmConfiguration)

  override fun createNetworkDataSource() = TrackTypeRetrofitDataSource(trackTypeApi)
}
