/*
 * The base ScheduleDatePagerAdapter does the date paging. This subclass only supplies each page, a
 * ScheduleDayFragment built from the date, query params, track flag and time badge the base passes
 * in.
 */
package app.schedule4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylebex.data.DateUtils
import app.schedule6.ScheduleQueryParams
import schedule3.ScheduleDatePagerAdapter
import app.talks.ui.TalkItemViewHolder
import java.util.Date

class SchedulePagerAdapter(
    fm: FragmentManager,
    dateUtils: DateUtils,
    displayTrack:  Boolean,
    timeIndicator: TalkItemViewHolder.Badge
) : ScheduleDatePagerAdapter(
    fm = fm,
    dateUtils = dateUtils,
    showTimeSlots = displayTrack,
    timeIndicator = timeIndicator
) {

    override fun createFragment(
        date: Date,
        queryParams: ScheduleQueryParams,
        displayTrack: Boolean,
        timeIndicator: TalkItemViewHolder.Badge
    ): Fragment {
        return ScheduleDayFragment.newInstance(
            date = date,
            queryParams = queryParams,
            displayTrack = displayTrack,
            timeIndicator = timeIndicator
        )
    }
}
