/*
 * A schedule list fragment for search that shows the initial search empty state unless told
 * otherwise. Its factory packs the date, query parameters, track flag and time indicator into the
 * arguments bundle, always enabling refresh and turning off the calendar event action.
 */
package ui.search.schedule

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.emptystate.EmptyStateType
import app.schedule3.ScheduleItemListFragment
import app.schedule6.ScheduleQueryParams
import app.talks.ui.TalkItemViewHolder.Badge
import schedule2.TimedEvent
import action.ConnectionRequestAction
import java.util.Date

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor, which
 * the framework uses when recreating the fragment.
 */
class SearchScheduleEmptyFragment(override val emptyScreenState: EmptyStateType =
                                                 EmptyStateType.SEARCH_INITIAL_STATE) :
        ScheduleItemListFragment() {

    override fun onPairReceived(pair: Pair<TimedEvent, ConnectionRequestAction>) {

    }

    companion object Factory {
        fun create(date: Date, queryParams: ScheduleQueryParams, displayTrack: Boolean,
                   timeIndicator: Badge): Fragment {

            return SearchScheduleEmptyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg:date", date)
                    putParcelable("arg:schedule_query_params", queryParams)
                    putBoolean("arg:display_track", displayTrack)
                    putSerializable("arg:time_indicator", timeIndicator)
                    putBoolean("arg:refresh_enabled", true)
                    putBoolean("arg:display_calendar_event_action", false)
                }
            }
        }
    }
}
