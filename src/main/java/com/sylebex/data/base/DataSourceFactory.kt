/*
 * Generic base for factories that supply one network and one disk data source of caller-chosen
 * types.
 */
package com.sylebex.data.base

import com.sylebex.data.base.datasource.DiskDataSource
import com.sylebex.data.base.datasource.NetworkDataSource

abstract class DataSourceFactory<NETWORK : NetworkDataSource, DISK : DiskDataSource> {
    abstract fun createNetworkDataSource(): NETWORK
    abstract fun createDiskDataSource(): DISK
}
