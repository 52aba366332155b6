/*
 * Unpins a calendar event and then reloads the object that was passed in, emitting it as a
 * schedule item. A timeslot is unpinned through its linked event's id but reloaded from the
 * conference repository by its own id. A calendar event is unpinned and reloaded from the event
 * store by its id. Any other type, or a null event id, gives an error Single.
 */
package app.calendar.pinning

import app.calendar.CalendarEvent
import app.calendar3.CalendarEventStore
import app.conference.data.ConferenceRepository
import models.Identifiable
import models.Optional
import app.schedule.ScheduleTimeslot
import app.usecase.UseCase
import io.reactivex.Single
import app.schedulers.Schedulers
import schedule2.TimedEvent as ScheduleItem

/**
 * A use case class to unpin a [app.calendar.CalendarEvent] by ID.
 */
class UnpinCalendarEvent(
    private val calendarEventProviderContract: CalendarEventStore,
    private val timeslotProviderContract: ConferenceRepository
) : UseCase<Identifiable, ScheduleItem> {

    override fun execute(
        param: Identifiable
    ): Single<ScheduleItem> {
        val id = when (param) {
            is ScheduleTimeslot -> param.calendarEvent?.id
            is CalendarEvent -> param.id
            else -> return Single.error<ScheduleItem>(Throwable("Cannot unpin calendar event for wrong type"))
                .subscribeOn(Schedulers.io())
        }

        return if (id != null) {
            val objectId = param.id
            val unpin = calendarEventProviderContract.unpin(id)
            val single = when (param) {
                is ScheduleTimeslot -> timeslotProviderContract.getOptional(objectId)
                is CalendarEvent -> calendarEventProviderContract.getOptional(objectId)
                else -> Single.error<Optional<ScheduleItem>>(Throwable("Cannot pin calendar event with null id"))
            }
            // The reload starts only after unpin completes, and get()!! fails the Single if the
            // reloaded Optional is empty.
            unpin
                .andThen(single)
                .map { it.get()!! }
        } else {
            Single.error<ScheduleItem>(Throwable("Cannot unpin calendar event with null id"))
                .subscribeOn(Schedulers.io())
        }
    }
}
