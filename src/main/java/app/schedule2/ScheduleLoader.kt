/*
 * Loads the timed events for a query and date, and pairs them with the track named by the query's
 * trackId, if there is one. execute joins the timeslot stream and the track stream with
 * combineLatest. After both have emitted once, an update from either side yields a new pair. Each
 * pair then passes through filterMySchedule, which can remove meetings only for MY_SCHEDULE when
 * meeting filters are set.
 */
package app.schedule2

import app.calendar.CalendarEvent
import app.calendar.EventType
import schedule.ScheduleType
import app.conference.data.StringListSource
import app.data.source.FetchCalendarTimeslotsUseCase as GetScheduleTimeslotForDaysUseCase
import app.di.session.ProfileRepository
import app.schedule.track.ScheduleTrackFetcher
import app.schedule6.ScheduleQueryParams
import io.reactivex.Observable
import models.Optional
import schedule.ScheduleTrack
import schedule2.TimedEvent
import java.util.Date

class ScheduleLoader(
    private val getScheduleTimeslotForDaysUseCase: GetScheduleTimeslotForDaysUseCase,
    private val getScheduleTrackUseCase: ScheduleTrackFetcher,
    private val scheduleMeetingFilterDataSource: StringListSource,
    private val userProviderContract: ProfileRepository
) {

    private fun toScheduleTrack(track: ScheduleTrack): Optional<ScheduleTrack> {
        return Optional.of(track)
    }

    private fun pairWithTrack(
        scheduleItems: List<TimedEvent>,
        scheduleTrack: Optional<ScheduleTrack>
    ): Pair<List<TimedEvent>, ScheduleTrack?> {
        return Pair(scheduleItems, scheduleTrack.get())
    }

    /**
     * Returns the pair unchanged unless the schedule type is MY_SCHEDULE and at least one meeting
     * filter exists.
     */
    private fun filterMySchedule(scheduleLoader: ScheduleLoader,
                                 scheduleType : ScheduleType,
                                 pair: Pair<List<TimedEvent>, ScheduleTrack?>): Pair<List<TimedEvent>, ScheduleTrack?> {
        val (scheduleItems) = pair
        // The filters are read again on every combined emission, so a change takes effect on the
        // next value.
        val meetingFilters = scheduleLoader.scheduleMeetingFilterDataSource.getAll()
        if (scheduleType == ScheduleType.MY_SCHEDULE && meetingFilters.isNotEmpty()) {
            // The current user's id is used to find that user's own invitation on each calendar
            // event.
            val userId = scheduleLoader.userProviderContract.getFirst().id
            // Meetings are kept only when the user's response status is one of the selected filters
            val myScheduleItems = scheduleItems.toMutableList()
                .filter {
                    when (it) {
                        is CalendarEvent -> {
                            val invites = it.invitations
                            val invitation =
                                invites.find { invitation ->
                                    invitation.invitee?.id == userId
                                }
                            // An event is kept if the user's response status is a selected filter
                            // or if the event is not a meeting. For example, with filters
                            // [accepted], a declined meeting is dropped and a non-meeting event is
                            // kept. If the user has no invitation, the lookup gives null.
                            meetingFilters.contains(invitation?.responseStatus?.id) || it.source?.sourceType != EventType.MEETING
                        }
                        else -> true
                    }
                }
            return Pair(myScheduleItems, pair.second)
        }
        return pair
    }

    /**
     * Emits the filtered pair of events and optional track.
     */
    fun execute(vararg params: Params): Observable<out Pair<List<TimedEvent>, ScheduleTrack?>> {
        // Only the first Params is read; calling execute with none throws an index error.
        val param = params[0]
        val queryParams = param.queryParams
        val date = param.date
        val scheduleType = param.scheduleType
        // Without a trackId the track side emits one empty Optional, so combineLatest can still
        // emit.
        val trackSource = queryParams.trackId?.let {
            getScheduleTrackUseCase.execute(it)
                .map { scheduleTrack -> toScheduleTrack(scheduleTrack) }
        } ?: Observable.just(Optional.empty())
        return Observable.combineLatest(
            getScheduleTimeslotForDaysUseCase.execute(
                GetScheduleTimeslotForDaysUseCase.Params(
                    queryParams,
                    date
                )
            ), trackSource,
            { scheduleItems, scheduleTrack -> pairWithTrack(scheduleItems, scheduleTrack) })
            .map {
                // Passes this loader explicitly, so the filter reads this instance's filter source
                // and user repository.
                filterMySchedule(this, scheduleType, it)
            }
    }

    /**
     * Holds the query, date and schedule type that execute reads from its first argument.
     */
    class Params(
        val queryParams: ScheduleQueryParams,
        val date: Date,
        val scheduleType: ScheduleType
    )
}
