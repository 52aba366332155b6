/*
 * Plain holder for one calendar event's text, times, optional location and participant IDs.
 */
package app.calendar2

import java.util.Date

class CalendarEventData(
    val title: String,
    val description: String,
    val startTime: Date,
    val endTime: Date,
    val locationName: String?,
    val locationId: String?,
    val participantIds: List<String>
)
