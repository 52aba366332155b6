package filter

import app.filter2.FilterComponentItem
import app.search2.AttendanceCategory
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem

/**
 * Contract for building an AttendanceCategory filter from a main-item choice and listing the
 * options, roles and public roles offered.
 */
interface FilterOptions {

    fun isSelected(selectedFilter: AttendanceCategory): Boolean

    fun createFilter(selectedMainItemId: Boolean?): AttendanceCategory

    fun getFilterItems(categoryParam: AttendanceCategory): ArrayList<FilterItem>

    fun getOptions(): List<FilterComponentItem>

    fun getRoles(): List<SingleSelectableFilterSubitem>

    fun getPublicRoles(): List<SingleSelectableFilterSubitem>

    /** Whether the search offers this context: the contexts that the options select. */
    fun availableContext(searchContext: AttendanceCategory): Boolean = isSelected(searchContext)

    /** The day choices of the timeslot filter. */
    val dates: List<SingleSelectableFilterSubitem>

}
