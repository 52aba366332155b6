/*
 * Returns the repository's attendance stream for the first id list passed, ignoring any further
 * lists.
 */
package app.attendance

import attendance.model.Attendance
import io.reactivex.Observable
import repository2.AttendanceRepository

class AttendanceListLoader(
    private val attendanceProvider: AttendanceRepository
) {
    fun loadAttendances(vararg params: List<String>): Observable<out List<Attendance>> {
        return attendanceProvider.getAll(params[0])
    }
}
