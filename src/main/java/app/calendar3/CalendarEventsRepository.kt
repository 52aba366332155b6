package app.calendar3

import app.calendar.CalendarEvent
import app.conference.data.ConferenceRepository
import app.schedule.ScheduleTimeslot
import io.reactivex.Observable

class CalendarEventsRepository(private val scheduleTimeslotProviderContract: ConferenceRepository) {

    /**
     * Fetch source (scheduleTimeslot) for each [CalendarEvent] whose source is a [ScheduleTimeslot].
     * Attach fetched source model to supplied [CalendarEvent]
     * @param params List of [CalendarEvent]; only the first list is used
     * @return Observable wrapping list of [CalendarEvent]
     */
    fun fetchCalendarEvents(vararg params: List<CalendarEvent>): Observable<out List<CalendarEvent>> {
        // Throws NoSuchElementException if called with no lists; any lists after the first are
        // ignored.
        val calendarEvents = params.first()

        val scheduleTimeslotIds = calendarEvents.mapNotNull { calendarEvent ->
            if (calendarEvent.isScheduleTimeslot()) {
                // A timeslot event without a source still adds an empty id instead of being
                // skipped.
                calendarEvent.source?.id ?: ""
            } else null
        }
        return scheduleTimeslotProviderContract.getAll(scheduleTimeslotIds)
            .flatMap { scheduleTimeslots -> attachScheduleTimeslots(calendarEvents, scheduleTimeslots) }
    }

    companion object {

        private fun attachScheduleTimeslots(calendarEvents: List<CalendarEvent>, scheduleTimeslots: List<ScheduleTimeslot>): Observable<List<CalendarEvent>> {
            val scheduleTimeslotsMap = scheduleTimeslots.associateBy { it.id }

            calendarEvents.forEach { calendarEvent ->
                if (calendarEvent.isScheduleTimeslot()) {
                    // orEmpty matches the "" used when collecting ids, so sourceless events look
                    // up key "".
                    val sourceId = calendarEvent.source?.id.orEmpty()
                    // A timeslot that was not fetched assigns null, which clears any earlier
                    // attachment.
                    calendarEvent.associatedScheduleTimeslot = scheduleTimeslotsMap[sourceId]
                }
            }

            // Events are changed in place and the same list instance is emitted.
            return Observable.just(calendarEvents)
        }
    }
}
