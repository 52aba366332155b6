/*
 * Builds each date page of the search schedule pager as a SearchScheduleEmptyFragment, passing the
 * date, query parameters, track flag and time indicator straight to its factory; the rest of the
 * pager's behaviour comes from ScheduleDatePagerAdapter.
 */
package ui.search.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.talks.ui.TalkItemViewHolder.Badge
import app.schedule6.ScheduleQueryParams
import com.sylebex.data.DateUtils
import schedule3.ScheduleDatePagerAdapter
import java.util.Date

class SearchSchedulePagerAdapter(
        fm: FragmentManager,
        dateUtils: DateUtils,
        displayTrack: Boolean,
        timeIndicator: Badge) : ScheduleDatePagerAdapter(fm, dateUtils, displayTrack, timeIndicator) {

    override fun createFragment(date: Date, queryParams: ScheduleQueryParams,
                                displayTrack: Boolean, timeIndicator: Badge): Fragment {

        return SearchScheduleEmptyFragment.Factory.create(
                date = date,
                queryParams = queryParams,
                displayTrack = displayTrack,
                timeIndicator = timeIndicator)
    }
}
