/*
 * Declares the remote operations on calendar events as RxJava results. create and update take
 * separate post and put request types and both emit the resulting event.
 */
package com.sylebex.data.calendarevent.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import com.sylebex.data.calendarevent.network.PinResponse
import app.calendar.CalendarEvent
import app.calendar2.CalendarEventPostRequest
import app.calendar2.CalendarEventPutRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CalendarEventNetworkDataSource : NetworkDataSource {
    /**
     * Unlike the disk source's getAll, this takes no date filter and returns a Single, so it emits
     * one whole list and ends.
     */
    fun getAll(): Single<List<CalendarEvent>>
    fun create(calendarEvent: CalendarEventPostRequest): Single<CalendarEvent>
    fun delete(eventId: String): Completable
    fun update(eventId: String, calendarEvent: CalendarEventPutRequest): Single<CalendarEvent>
    fun get(eventId: String): Single<CalendarEvent>
    /**
     * Only pin returns a typed PinResponse, while unpin and delete return Completable.
     */
    fun pin(eventId: String): Single<PinResponse>
    fun unpin(eventId: String): Completable
}
