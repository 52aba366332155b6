/*
 * Adapts the attendance-store contract to a disk data source by handing each call straight to the
 * injected ConnectionRequestsToBeSyncedDiskDataSource, keeping no state of its own.
 */
package com.sylebex.data.connectionrequeststobesynced

import app.attendance2.AttendanceRecord
import attendance.store.AttendanceStore
import com.sylebex.data.connectionrequeststobesynced.datasource.ConnectionRequestsToBeSyncedDiskDataSource

class ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider(
        private val diskDataSource: ConnectionRequestsToBeSyncedDiskDataSource
) : AttendanceStore {

    override fun getAll() = diskDataSource.getAll()

    override fun save(connectionRequestToBeSynced: AttendanceRecord) = diskDataSource.save(connectionRequestToBeSynced)

    /**
     * Matches on the record's value alone, so its type plays no part in which stored entry is
     * removed.
     */
    fun delete(connectionRequestToBeSynced: AttendanceRecord) = diskDataSource.deleteByValue(connectionRequestToBeSynced.value)

    override fun deleteByValue(value: String) = diskDataSource.deleteByValue(value)
}
