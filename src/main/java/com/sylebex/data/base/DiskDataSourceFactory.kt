/*
 * Factory contract for types that supply only a disk data source.
 */
package com.sylebex.data.base

import com.sylebex.data.base.datasource.DiskDataSource

interface DiskDataSourceFactory<DISK : DiskDataSource> {
    fun createDiskDataSource(): DISK
}
