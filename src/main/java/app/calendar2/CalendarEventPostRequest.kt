package app.calendar2

import java.util.Date
import l40.c_2

/**
 * Start and end times are required here, and there is no participant list.
 */
data class CalendarEventPostRequest(
    @c_2("title")
    val title: String,
    @c_2("description")
    val description: String,
    @c_2("starts_at")
    val startTime: Date,
    @c_2("ends_at")
    val endTime: Date,
    @c_2("location_name")
    val locationName: String?,
    @c_2("location_id")
    val locationId: String?
)
