/*
 * Extends the two-source factory with a third, in-memory data source, so subclasses must also
 * supply a MemoryDataSource implementation.
 */
package com.sylebex.data.base

import com.sylebex.data.base.datasource.DiskDataSource
import com.sylebex.data.base.datasource.MemoryDataSource
import com.sylebex.data.base.datasource.NetworkDataSource

abstract class DataSourceFactory3<
        NETWORK : NetworkDataSource,
        DISK : DiskDataSource,
        MEMORY : MemoryDataSource> : DataSourceFactory<NETWORK, DISK>() {
    abstract fun createMemoryDataSource(): MEMORY
}
