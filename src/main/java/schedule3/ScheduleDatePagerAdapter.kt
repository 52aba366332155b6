/*
 * Pages schedule fragments by date. Each page holds a list fragment for one date, built with the
 * shared query parameters, time-slot flag and time-indicator badge. updateDates replaces all dates
 * and the query parameters together, and every page is rebuilt when the data changes. Subclasses
 * can swap the fragment type by overriding createFragment.
 */
package schedule3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.schedule6.ScheduleQueryParams
import app.schedule3.ScheduleItemListFragment
import app.talks.ui.TalkItemViewHolder.Badge
import app.ui.pager.ItemsPagerAdapter
import com.sylebex.data.DateUtils
import java.util.Date

open class ScheduleDatePagerAdapter(
        fm: FragmentManager,
        private val dateUtils: DateUtils,
        private val showTimeSlots: Boolean,
        private val timeIndicator: Badge
) : ItemsPagerAdapter<Date>(fm) {

    /**
     * Must be set, normally through updateDates, before any page is created, or getItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var queryParams: ScheduleQueryParams
    var overrideTitle: String = ""

    override fun getPageTitle(position: Int): CharSequence {
        // A non-empty override gives every page the same title.
        return if (overrideTitle.isNotEmpty()) overrideTitle else dateUtils.getScheduleDateScreenString(items[position])
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(items[position], queryParams, showTimeSlots, timeIndicator)
    }

    protected open fun createFragment(
            date: Date,
            queryParams: ScheduleQueryParams,
            showTimeSlots: Boolean,
            timeIndicator: Badge
    ): Fragment {
        return ScheduleItemListFragment.newInstance(date, queryParams, showTimeSlots, timeIndicator)
    }

    override fun getItemPosition(item: Any): Int {
        // Forces the fragments to be recreated when the data set changes
        return PagerAdapter.POSITION_NONE
    }

    fun updateDates(adapterData: List<Date>, queryParams: ScheduleQueryParams) {
        clearItems()
        setItems(adapterData)

        this.queryParams = queryParams
    }
}
