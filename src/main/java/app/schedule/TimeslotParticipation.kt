/*
 * Links a participation id to an optional attendance and creation date.
 */
package app.schedule

import attendance.model.Attendance
import java.util.Date

data class TimeslotParticipation(
    val id: String,
    val attendance: Attendance?,
    val createdAt: Date?
)
