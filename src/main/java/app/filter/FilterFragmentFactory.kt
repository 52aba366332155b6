package app.filter

import androidx.fragment.app.Fragment
import app.filter.ui.FilterComponentFragment
import app.search2.AttendanceCategory

/**
 * Keeps one FilterComponentFragment per supported category, all created when the factory is built:
 * attendance and the partner, startup, exhibitor and timeslot categories. Lookups return the
 * cached instance, so repeated requests for one category get the same fragment.
 */
class FilterFragmentFactory {

    private val fragments = HashMap<AttendanceCategory,Fragment>()

    init {
        AttendanceCategory.ATTENDANCE
            .run {
                fragments[this] = FilterComponentFragment.newInstance(this)
            }
        AttendanceCategory.APPEARANCE_PARTNER
            .run {
                fragments[this] = FilterComponentFragment.newInstance(this)
            }
        AttendanceCategory.APPEARANCE_STARTUP
            .run {
                fragments[this] = FilterComponentFragment.newInstance(this)
            }
        AttendanceCategory.APPEARANCE_EXHIBITOR
            .run {
                fragments[this] = FilterComponentFragment.newInstance(this)
            }
        AttendanceCategory.TIMESLOT
            .run {
                fragments[this] = FilterComponentFragment.newInstance(this)
            }
    }

    /**
     * Drops every cached fragment; nothing refills the map afterwards.
     */
    fun clear() {
        fragments.clear()
    }

    /**
     * A category missing from the map, and every category after clear, yields a new empty
     * Fragment.
     */
    fun getFragmentFor(searchContext: AttendanceCategory) = fragments[searchContext] ?: Fragment()
}
