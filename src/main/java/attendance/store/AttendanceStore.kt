package attendance.store

import app.attendance2.AttendanceRecord
import e60.z_2

/**
 * Persists and removes AttendanceRecord entries.
 */
interface AttendanceStore {
    fun save(attendance: AttendanceRecord)

    /**
     * Elements are covariant, so a subtype list is accepted.
     */
    fun getAll(): z_2<out List<AttendanceRecord>>

    fun deleteByValue(value: String)
}
