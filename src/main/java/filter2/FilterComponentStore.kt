/*
 * Keeps one FilterComponent per AttendanceCategory in an insertion-ordered map. putFilter replaces
 * any earlier entry for the same category, and getFilter returns null for a null category or for
 * one that was never stored.
 */
package filter2

import app.search2.AttendanceCategory
import com.sylebex.data.filter.FilterComponent

class FilterComponentStore {

    private val filterMap: MutableMap<AttendanceCategory, FilterComponent> = linkedMapOf()

    fun getFilter(searchContext: AttendanceCategory?): FilterComponent? {
        if (searchContext == null) {
            return null
        } else {
            return filterMap[searchContext]
        }
    }

    fun putFilter(searchContext: AttendanceCategory, filterComponent: FilterComponent) {
        filterMap[searchContext] = filterComponent
    }
}
