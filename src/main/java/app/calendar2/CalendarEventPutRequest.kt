package app.calendar2

import java.util.Date
import l40.c_2

/**
 * Every field defaults to null, so a caller can set just the fields that change.
 */
data class CalendarEventPutRequest(
    @c_2("title")
    val title: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("starts_at")
    val startTime: Date? = null,
    @c_2("ends_at")
    val endTime: Date? = null,
    @c_2("location_name")
    val locationName: String? = null,
    @c_2("location_id")
    val locationId: String? = null
)
