package com.sylebex.data.connectionrequeststobesynced.datasource

import app.attendance2.AttendanceRecord
import com.sylebex.data.base.datasource.DiskDataSource
import e60.z_2

interface ConnectionRequestsToBeSyncedDiskDataSource : DiskDataSource {

    fun getAll(): z_2<List<AttendanceRecord>>

    fun save(attendanceRecord: AttendanceRecord)

    /**
     * Removal is keyed on the record value alone.
     */
    fun deleteByValue(value: String)

}
