/*
 * Builds a schedule loader over fakes that return three events of one day. It loads that day for a
 * schedule type and a list of answer filters, and compares the ids that are kept.
 */
package app.schedule

import app.account.fake
import app.calendar.CalendarEvent
import app.calendar.CalendarSource
import app.calendar.EventType
import app.calendar3.CalendarEventStore
import app.calendar3.CalendarEventsRepository
import app.conference.data.ConferenceRepository
import app.conference.data.StringListSource
import app.data.source.FetchCalendarTimeslotsUseCase
import app.di.session.ProfileRepository
import app.model.user.User
import app.response.ResponseStatus
import app.schedule.provider.ScheduleTrackProviderContract
import app.schedule.track.ScheduleTrackFetcher
import app.schedule2.ScheduleLoader
import app.schedule6.ScheduleQueryParams
import attendance.model.Attendance
import invitations.Invitation
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import schedule.ScheduleType
import java.util.Date

/** A day of my schedule keeps the meetings whose answer I gave is in the filter, and every talk. */
class ScheduleLoaderTest {
    /**
     * Its id is used as the attendee on each invitation, so every answer counts as this user's.
     */
    private val me = User("att-me", "p-me", null, null, 0, emptyList(), emptyList(), true, null, null, null, null)
    /**
     * Serves as both start and end of every event and as the queried day.
     */
    private val day = Date(1_900_000_000_000)

    private fun attendance(id: String) = Attendance(id, 0, emptyList(), emptyList(), null, false, null, null, null, 0,
        emptyList(), true, null, emptyList(), emptyList(), emptyList())

    /**
     * A null answer gives no invitation, as for the talk. Otherwise there is one invitation whose
     * status is the answer, attended by `me`.
     */
    private fun event(id: String, type: EventType, myAnswer: String?) = CalendarEvent(id, id, null, day, day, null, null,
        listOfNotNull(myAnswer?.let { Invitation("inv-$id", false, ResponseStatus(it, it, null, null), null, attendance(me.id), emptyList()) }),
        CalendarSource("src-$id", type), "", null, null)

    /**
     * One meeting to keep, one to drop, and a talk without any answer.
     */
    private val events = listOf(
        event("accepted-meeting", EventType.MEETING, "accepted"),
        event("declined-meeting", EventType.MEETING, "declined"),
        event("pinned-talk", EventType.SCHEDULE_TIMESLOT, null))

    /**
     * The store returns `events`, conference timeslots are empty, the profile is `me`, the track
     * provider has no handlers, and the filter source returns `filters`.
     */
    private fun loader(filters: List<String>): ScheduleLoader {
        val store = fake<CalendarEventStore>("getAll" to { Observable.just(events) })
        val timeslots = fake<ConferenceRepository>("getAll" to { Observable.just(emptyList<ScheduleTimeslot>()) })
        val profile = fake<ProfileRepository>("getFirst" to { me })
        val tracks = fake<ScheduleTrackProviderContract>()
        return ScheduleLoader(
            FetchCalendarTimeslotsUseCase(store, timeslots, profile, CalendarEventsRepository(timeslots)),
            ScheduleTrackFetcher(tracks),
            object : StringListSource { override fun getAll() = filters },
            profile)
    }

    /**
     * Takes the first emission's list of events and keeps only their ids.
     */
    private fun load(type: ScheduleType, filters: List<String>) =
        loader(filters).execute(ScheduleLoader.Params(ScheduleQueryParams(isCalendarEventOnly = true), day, type))
            .blockingFirst().first.map { it.id }

    @Test
    fun myScheduleDropsMeetingsAnsweredOutsideTheFilter() {
        // With the filter ["accepted"], the declined meeting is dropped, but the talk stays.
        assertEquals(listOf("accepted-meeting", "pinned-talk"), load(ScheduleType.MY_SCHEDULE, listOf("accepted")))
        // An empty filter keeps all three.
        assertEquals(events.map { it.id }, load(ScheduleType.MY_SCHEDULE, emptyList()))
        // Meetings ignore the filter.
        assertEquals(events.map { it.id }, load(ScheduleType.MEETINGS, listOf("accepted")))
    }
}
