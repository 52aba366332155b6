/*
 * Declares the disk operations the attendance-store provider relies on: an asynchronous read of
 * every record, plus a blocking save and a delete keyed by value.
 */
package com.sylebex.data.connectionrequeststobesynced.datasource

import app.attendance2.AttendanceRecord
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Single

interface ConnectionRequestsToBeSyncedDiskDataSource : DiskDataSource {

    fun getAll(): Single<List<AttendanceRecord>>

    fun save(attendanceRecord: AttendanceRecord)

    fun deleteByValue(value: String)

}
