/*
 * Declares local storage for calendar events. Queries return RxJava Observable or Single streams,
 * while existsInDb and the save, delete, pin and unpin calls return a plain value or nothing
 * rather than a stream.
 */
package com.sylebex.data.calendarevent.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import app.calendar.CalendarEvent
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import java.util.Date

interface CalendarEventDiskDataSource : DiskDataSource {

    fun existsInDb(eventId: String): Boolean

    /**
     * The date defaults to null, so callers may omit it; the `out List` projection lets an
     * implementation emit any List subtype.
     */
    fun getAll(date: Date? = null): Observable<out List<CalendarEvent>>

    fun get(id: String): Observable<CalendarEvent>

    /**
     * Unlike get, the event is wrapped in Optional, so a missing event can be emitted as a value.
     */
    fun getOptional(id: String): Single<Optional<CalendarEvent>>

    fun save(calendarEvent: CalendarEvent)

    fun saveAll(calendarEvents: List<CalendarEvent>)

    fun delete(eventId: String)

    fun getWithPoint(endPoint: String?): Single<out List<CalendarEvent>>

    fun getAllPublicAvailable(fromDate: Date? = null): Observable<out List<CalendarEvent>>

    fun getAllMeetings(conferenceId: String?, fromDate: Date?): Observable<out List<CalendarEvent>>

    /**
     * pin takes a key besides the id, whereas unpin needs only the id.
     */
    fun pin(id: String, key: String)
    fun unpin(id: String)
}
