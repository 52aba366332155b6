/*
 * Extends the two-source factory with a second network-bound data source, supplied by
 * createRemoteDataSource alongside the primary network one.
 */
package com.sylebex.data.base

import com.sylebex.data.base.datasource.DiskDataSource
import com.sylebex.data.base.datasource.NetworkDataSource

abstract class DataSourceFactory4<
        NETWORK : NetworkDataSource,
        DISK : DiskDataSource,
        REMOTE: NetworkDataSource> : DataSourceFactory<NETWORK, DISK>() {
    abstract fun createRemoteDataSource(): REMOTE
}
