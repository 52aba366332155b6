/*
 * Carries one attendance, a highlight flag and an optional status for a row.
 */
package attendance3

import app.response.ResponseStatus
import attendance.model.Attendance

class AttendanceRow(
    val attendance: Attendance,
    val isHighlighted: Boolean = false,
    val status: ResponseStatus? = null
)
