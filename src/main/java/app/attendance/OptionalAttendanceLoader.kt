/*
 * Returns the repository's optional-attendance stream for the first id passed, ignoring any
 * further ids.
 */
package app.attendance

import attendance.model.Attendance
import io.reactivex.Observable
import models.Optional
import repository2.AttendanceRepository

class OptionalAttendanceLoader(
    private val attendanceProvider: AttendanceRepository
) {
    fun loadOptional(vararg params: String): Observable<out Optional<Attendance>> {
        return attendanceProvider.getOptional(params[0])
    }
}
