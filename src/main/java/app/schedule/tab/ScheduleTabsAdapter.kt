/*
 * Backs a pager of schedule tabs. Each page's title is its tab's name, and its fragment is built
 * from the tab's id. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches
 * onResume.
 */
package app.schedule.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pager.BasePagerAdapter

class ScheduleTabsAdapter(fm: FragmentManager) : BasePagerAdapter<ScheduleTab>(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? = items[position].name

    override fun createFragment(position: Int): Fragment = ScheduleTabFragment.newInstance(items[position].id)

    data class ScheduleTabsConfig(val hasTracks: Boolean, val hasProgrammes: Boolean, val tracksTitle: String, val programmesTitle: String)
}
