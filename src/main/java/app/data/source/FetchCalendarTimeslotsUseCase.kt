/*
 * Picks a timeslot source for a schedule query and returns its event lists. Three flags on the
 * query route to calendar-event lookups, and each lookup result goes through fetchCalendarEvents.
 * Any other query goes to the conference repository with the date and the query. Callers pass a
 * Params object to execute.
 */
package app.data.source

import app.calendar3.CalendarEventStore
import app.calendar3.CalendarEventsRepository
import app.conference.data.ConferenceRepository
import app.di.session.ProfileRepository
import app.schedule6.ScheduleQueryParams
import io.reactivex.Observable
import schedule2.TimedEvent
import java.util.Date

class FetchCalendarTimeslotsUseCase constructor(
        private val calendarEventProviderContract: CalendarEventStore,
        private val scheduleTimeslotProviderContract: ConferenceRepository,
        private val userProviderContract: ProfileRepository,
        private val appendScheduleTimeslotsToCalendarEventsUseCase: CalendarEventsRepository
) {

    /**
     * The when takes the first flag that is true, so meetings win over calendar-only, and
     * calendar-only wins over public-available. For example, a query with both isMeetingsOnly and
     * isCalendarEventOnly set reads only the user's meetings.
     */
    private fun fetchTimeslotsForQuery(query: ScheduleQueryParams, date: Date): Observable<out List<TimedEvent>> {
        // getFirst() runs on every call, even on branches that never use userId.
        val userId = userProviderContract.getFirst().id
        return when {
            query.isMeetingsOnly -> calendarEventProviderContract.getAllMeetings(userId, date)
                    .flatMap { appendScheduleTimeslotsToCalendarEventsUseCase.fetchCalendarEvents(it) }
            query.isCalendarEventOnly -> calendarEventProviderContract.getAll(date)
                    .flatMap { appendScheduleTimeslotsToCalendarEventsUseCase.fetchCalendarEvents(it) }
            query.isPublicAvailableCalendarEventOnly -> calendarEventProviderContract.getAllPublicAvailable(date)
                    .flatMap { appendScheduleTimeslotsToCalendarEventsUseCase.fetchCalendarEvents(it) }
            else -> scheduleTimeslotProviderContract.getAll(date, query)
        }
    }

    /**
     * Only params[0] is read. Extra arguments are ignored, and an empty call throws
     * ArrayIndexOutOfBoundsException.
     */
    fun execute(vararg params: Params): Observable<out List<TimedEvent>> {
        val param = params[0]
        return fetchTimeslotsForQuery(param.query, param.date)
    }

    /**
     * Bundles the query and the date so that execute can take them through its vararg parameter.
     */
    class Params(val query: ScheduleQueryParams, val date: Date)
}
