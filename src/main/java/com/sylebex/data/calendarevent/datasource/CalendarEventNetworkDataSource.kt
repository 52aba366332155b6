package com.sylebex.data.calendarevent.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import com.sylebex.data.calendarevent.network.PinResponse
import app.calendar.CalendarEvent
import app.calendar2.CalendarEventPostRequest
import app.calendar2.CalendarEventPutRequest
import e60.b_2
import e60.z_2

interface CalendarEventNetworkDataSource : NetworkDataSource {
    fun getAll(): z_2<List<CalendarEvent>>
    fun create(calendarEvent: CalendarEventPostRequest): z_2<CalendarEvent>
    fun delete(eventId: String): b_2
    /**
     * Create and update take different request types, and update also needs the event id.
     */
    fun update(eventId: String, calendarEvent: CalendarEventPutRequest): z_2<CalendarEvent>
    fun get(eventId: String): z_2<CalendarEvent>
    /**
     * Only pin returns a typed PinResponse, while unpin and delete return b_2.
     */
    fun pin(eventId: String): z_2<PinResponse>
    fun unpin(eventId: String): b_2
}
