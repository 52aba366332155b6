/*
 * Returns the repository's attendance stream for the first id passed, and rejects a call that
 * passes no id.
 */
package app.attendance

import attendance.model.Attendance
import io.reactivex.Observable
import repository2.AttendanceRepository

class AttendanceByIdLoader(
    private val attendanceProvider: AttendanceRepository
) {
    fun loadAttendance(vararg params: String): Observable<out Attendance> {
        if (params.isEmpty()) throw IllegalStateException("AttendanceId cannot be empty")
        // Only the first id is used, and any further arguments are ignored.
        return attendanceProvider.get(params.first())
    }
}
