/*
 * Holds an endpoint, a description, its attendances and an optional last-modified date.
 */
package app.model.connection

import attendance.model.Attendance
import java.util.Date

data class ConnectionList(
        var endpoint: String,
        val description: String,
        var attendances: List<Attendance>,
        var lastModified: Date?
)
