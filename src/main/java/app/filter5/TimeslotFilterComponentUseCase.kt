/*
 * Builds the timeslot search filter component. Seven item use cases are zipped together: the
 * streamed-session flag, dates, schedule tracks requested twice with different CurationState
 * values, venues taken from locations, conference topics and event formats. When all of them have
 * emitted, combineFilters places the results after the configured static items for the timeslot
 * category and wraps them in a SearchFilterComponent.
 */
package app.filter5

import app.search2.AttendanceCategory
import app.usecase.UseCase
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.SearchFilterComponent
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single
import filter.FilterOptions
import schedule.CurationState

class TimeslotFilterComponentUseCase(
    private val filterConfig: FilterOptions,
    private val getScheduleTrackFilterItemUseCase: ScheduleTrackFilterItemUseCase,
    private val getConferenceDateFilterItemUseCase: DateFilterItemUseCase,
    private val getConferenceTopicFilterItemUseCase: ConferenceTopicFilterItemUseCase,
    private val getEventFormatFilterItemUseCase: EventFormatFilterItemUseCase,
    private val getStreamSessionFilterItemUseCase: StreamedSessionFilterItemUseCase,
    private val getStaticVenueFilterItemUseCase: StaticVenueFilterItemUseCase
) : UseCase<Unit, FilterComponent> {
    override fun execute(param: Unit): Single<out FilterComponent> {
        // The lambda's seven parameters arrive in the order the sources are listed. Zip waits for
        // every source, and a single failure fails the whole component. The date use case receives
        // the Unit passed into execute.
        return Single.zip(
            getStreamSessionFilterItemUseCase.execute(Unit),
            getConferenceDateFilterItemUseCase.execute(param),
            getScheduleTrackFilterItemUseCase.execute(CurationState.NOT_CURATED),
            getScheduleTrackFilterItemUseCase.execute(CurationState.CURATED),
            getStaticVenueFilterItemUseCase.execute(StaticVenueFilterItemUseCase.VenueSource.TIMESLOT),
            getConferenceTopicFilterItemUseCase.execute(Unit),
            getEventFormatFilterItemUseCase.execute(Unit),
            { streamedSession, conferenceDateItem, curatedScheduleTrackItem,
              scheduleTrackItem, venueItem, conferenceTopicItem, eventFormatItem ->
                combineFilters(
                    streamedSession,
                    conferenceDateItem,
                    curatedScheduleTrackItem,
                    scheduleTrackItem,
                    venueItem,
                    conferenceTopicItem,
                    eventFormatItem
                )
            }
        )
    }

    private fun combineFilters(
        streamedSession: FilterItem,
        conferenceDateItem: FilterItem,
        curatedScheduleTrackItem: FilterItem,
        scheduleTrackItem: FilterItem,
        venueItem: FilterItem,
        conferenceTopicItem: FilterItem,
        eventFormatItem: FilterItem
    ): SearchFilterComponent {
        // Configured items come first and the seven fetched items follow in zip order. With three
        // configured items, for example, the component has ten entries and the streamed-session
        // flag sits at index 3.
        return (filterConfig.getFilterItems(AttendanceCategory.TIMESLOT) + listOf(
            streamedSession,
            conferenceDateItem,
            curatedScheduleTrackItem,
            scheduleTrackItem,
            venueItem,
            conferenceTopicItem,
            eventFormatItem
        )).let { SearchFilterComponent(it) }
    }
}
