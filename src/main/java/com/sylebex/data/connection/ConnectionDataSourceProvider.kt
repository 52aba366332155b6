/*
 * Exposes connection lists through ClientConfig by pairing a network source and a disk source,
 * both created lazily on first use. Reads come from disk. Refresh subscribes to every network
 * Single at once, collects the lists in source order and saves them in one disk write, so a single
 * failure fails the Completable and nothing is stored. fetchAll hands back the network Singles as
 * they are.
 */
package com.sylebex.data.connection

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.connection.datasource.ConnectionDiskDataSource
import com.sylebex.data.connection.datasource.ConnectionNetworkDataSource
import app.model.connection.ConnectionList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.storage2.ClientConfig

class ConnectionDataSourceProvider(
    dataSourceFactory: DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>
) : ClientConfig{

    private val diskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    private val networkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    override fun saveAll(connections: List<ConnectionList>) {
        diskDataSource.save(connections)
    }

    /**
     * Network results are written through diskDataSource.save; callers then read them from getAll,
     * since Completable carries no data.
     */
    override fun refresh(): Completable = Observable.fromIterable(networkDataSource.getAll())
        .concatMapEager { it.toObservable() }
        .toList()
        .doOnSuccess { diskDataSource.save(it) }
        .ignoreElement()

    override fun fetchAll(): List<Single<ConnectionList>> = networkDataSource.getAll()

    override fun getAll(): Observable<out List<ConnectionList>> = diskDataSource.getAll()
}
