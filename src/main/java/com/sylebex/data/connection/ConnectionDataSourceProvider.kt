package com.sylebex.data.connection

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.connection.datasource.ConnectionDiskDataSource
import com.sylebex.data.connection.datasource.ConnectionNetworkDataSource
import app.model.connection.ConnectionList
import e60.b_2
import e60.s
import e60.z_2
import app.storage2.ClientConfig

class ConnectionDataSourceProvider(
    dataSourceFactory: DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>
) : ClientConfig{

    /**
     * Lazy, so each data source is built only on first use and then reused by this provider.
     */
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
     * since b_2 carries no data.
     */
    override fun refresh(): b_2 = s.u0(networkDataSource.getAll())
        .E { app.screens.inject.S() }
        .n1()
        .t { diskDataSource.save(it) }
        .D()

    override fun fetchAll(): List<z_2<ConnectionList>> = networkDataSource.getAll()

    /**
     * Reads only from disk, so it shows what the last refresh or saveAll stored; the result may be
     * null.
     */
    override fun getAll(): s<out List<ConnectionList>>? = diskDataSource.getAll()
}
