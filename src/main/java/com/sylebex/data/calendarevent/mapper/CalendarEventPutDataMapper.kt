/*
 * Builds the request body for updating a calendar event from six CalendarEventData fields.
 */
package com.sylebex.data.calendarevent.mapper

import app.calendar2.CalendarEventData
import app.calendar2.CalendarEventPutRequest
import models.Transformer

class CalendarEventPutDataMapper : Transformer<CalendarEventData, CalendarEventPutRequest> {
    override fun transformTo(from: CalendarEventData): CalendarEventPutRequest {
        // The arguments are positional, so their order has to follow the parameter order of the
        // CalendarEventPutRequest constructor.
        return CalendarEventPutRequest(
            from.title,
            from.description,
            from.startTime,
            from.endTime,
            from.locationName,
            from.locationId
        )
    }

}
