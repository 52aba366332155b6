package app.schedule.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pager.BaseFragmentPagerAdapter

/**
 * Each page gets its own ScheduleTabFragment, built from the tab's id rather than its position.
 */
class ScheduleTabsAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter<ScheduleTab>(fm) {

    override fun getPageTitle(position: Int): CharSequence? = items[position].name

    override fun getItem(position: Int): Fragment = ScheduleTabFragment.newInstance(items[position].id)

    data class Config(val hasTracks: Boolean, val hasProgrammes: Boolean, val tracksTitle: String, val programmesTitle: String)
}
