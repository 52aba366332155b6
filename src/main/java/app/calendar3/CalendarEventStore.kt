/*
 * Declares the contract for reading and changing calendar events: list queries with an optional
 * day filter, single-event lookups, create, update, delete, pinning, and a synchronous check for a
 * stored event. It also inherits session refreshing, token refreshing and the generic list store
 * operations.
 */
package app.calendar3

import app.calendar.CalendarEvent
import app.calendar2.CalendarEventData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import repository.ListStore
import session2.SessionRefresher
import session2.TokenRefresher
import java.util.Date

interface CalendarEventStore : SessionRefresher, TokenRefresher, ListStore<CalendarEvent> {

    /**
     * A null date applies no day filter, so every event is listed.
     */
    fun getAll(date: Date?): Observable<out List<CalendarEvent>>

    /**
     * Defaults declared here apply to every caller, since an overriding implementation may not
     * declare its own default values.
     */
    fun getAllPublicAvailable(date: Date? = null): Observable<out List<CalendarEvent>>

    fun getAllMeetings(id: String, date: Date? = null): Observable<out List<CalendarEvent>>

    fun get(id: String): Observable<CalendarEvent>

    fun getOptional(id: String): Single<Optional<CalendarEvent>>

    fun create(data: CalendarEventData): Single<CalendarEvent>

    fun update(id: String, data: CalendarEventData): Single<CalendarEvent>

    fun delete(id: String): Completable

    fun pin(id: String): Completable

    fun unpin(id: String): Completable

    fun existsInDb(id: String): Boolean
}
