/*
 * Saves, lists and deletes attendance records; getAll delivers the full list through a Single.
 */
package attendance.store

import app.attendance2.AttendanceRecord
import io.reactivex.Single

interface AttendanceStore {
    fun save(attendance: AttendanceRecord)

    fun getAll(): Single<out List<AttendanceRecord>>

    fun deleteByValue(value: String)
}
