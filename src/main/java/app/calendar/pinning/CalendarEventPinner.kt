/*
 * Pins a calendar event, given either a schedule timeslot (by its linked event's id) or the event
 * itself, and then refreshes that event in the store. Any other type, or a missing id, yields an
 * error Completable and the store is never called.
 */
package app.calendar.pinning

import app.calendar.CalendarEvent
import app.calendar3.CalendarEventStore
import models.Identifiable
import app.schedule.ScheduleTimeslot
import io.reactivex.Completable
import app.schedulers.Schedulers

/**
 * A use case class to pin a [CalendarEvent] by ID.
 */
class CalendarEventPinner(
    private val calendarEventProviderContract: CalendarEventStore
) {

    fun pin(value: Identifiable): Completable {
        val id = when (value) {
            is ScheduleTimeslot -> value.calendarEvent?.id
            is CalendarEvent -> value.id
            else -> return Completable.error(Throwable("Cannot pin calendar event for wrong type"))
                .subscribeOn(Schedulers.io())
        }
        return if (id != null) {
            // With defer, refresh is not even called until pin completes, and it is skipped if pin
            // fails.
            calendarEventProviderContract
                .pin(id)
                .andThen(Completable.defer { calendarEventProviderContract.refresh(id) })
        } else {
            Completable.error(Throwable("Cannot pin calendar event with null id"))
                .subscribeOn(Schedulers.io())
        }
    }
}
