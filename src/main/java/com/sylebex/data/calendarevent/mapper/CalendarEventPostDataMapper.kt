/*
 * Builds the request body for creating a calendar event from six CalendarEventData fields.
 */
package com.sylebex.data.calendarevent.mapper

import app.calendar2.CalendarEventData
import app.calendar2.CalendarEventPostRequest
import models.Transformer

class CalendarEventPostDataMapper : Transformer<CalendarEventData, CalendarEventPostRequest> {
    override fun transformTo(from: CalendarEventData): CalendarEventPostRequest {
        // The arguments are positional, so their order has to follow the parameter order of the
        // CalendarEventPostRequest constructor.
        return CalendarEventPostRequest(
            from.title,
            from.description,
            from.startTime,
            from.endTime,
            from.locationName,
            from.locationId
        )
    }
}
