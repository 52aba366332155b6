package com.sylebex.data.calendarevent.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.calendar.CalendarEvent
import e60.s
import e60.z_2
import models.Optional
import java.util.Date

interface CalendarEventDiskDataSource : DiskDataSource {

    fun existsInDb(eventId: String): Boolean

    /**
     * Both date filters default to null, so callers may omit them, while getAllMeetings always
     * needs a date.
     */
    fun getAll(date: Date? = null): s<out List<CalendarEvent>>

    fun get(id: String): s<CalendarEvent>

    /**
     * Unlike get, the event comes wrapped in Optional, so an absent id can surface as an empty
     * value.
     */
    fun getOptional(id: String): z_2<Optional<CalendarEvent>>

    fun save(calendarEvent: CalendarEvent)

    fun saveAll(calendarEvents: List<CalendarEvent>)

    fun delete(eventId: String)

    fun getWithPoint(endPoint: String): z_2<out List<CalendarEvent>>

    fun getAllPublicAvailable(fromDate: Date? = null): s<out List<CalendarEvent>>

    fun getAllMeetings(conferenceId: String, fromDate: Date): s<out List<CalendarEvent>>

    /**
     * pin stores a key with the id, and unpin needs only the id.
     */
    fun pin(id: String, key: String)
    fun unpin(id: String)
}
