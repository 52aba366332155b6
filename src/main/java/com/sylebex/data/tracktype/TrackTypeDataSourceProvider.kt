/*
 * Gives track type access through two sources from the factory: network for fetching, Realm for
 * stored reads and writes. refresh chains them, saving fetched items before it completes.
 */
package com.sylebex.data.tracktype

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.tracktype.datasource.TrackTypeDiskDataSource
import com.sylebex.data.tracktype.datasource.TrackTypeNetworkDataSource
import dataprovider.DataProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.tracks.TrackType

class TrackTypeDataSourceProvider(
  dataSourceFactory: DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>
) : DataProvider {
  /**
   * Lazy, so the factory builds each source only on first use and once per provider.
   */
  private val networkDataSource: TrackTypeNetworkDataSource by lazy { dataSourceFactory.createNetworkDataSource() }
  private val diskDataSource: TrackTypeDiskDataSource by lazy { dataSourceFactory.createDiskDataSource() }
  /**
   * Goes to the network only; the result is not saved.
   */
  override fun fetchAll(): Single<out List<TrackType>> = networkDataSource.getAll()
  fun getAll(): Observable<out List<TrackType>> = diskDataSource.getAll()
  override fun refresh(): Completable = networkDataSource.getAll()
      .doOnSuccess { diskDataSource.save(it) }
      .ignoreElement()

  override fun saveAll(items: List<TrackType>) = diskDataSource.save(items)
}
