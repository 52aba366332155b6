/*
 * Supplies fixed filter data through FilterOptions: three top-level options, four role choices,
 * five day choices and extra filter items per category. The option, role and day lists are built
 * once per instance and the same list objects are returned on each call, while getFilterItems
 * builds a new list every time.
 */
package app.filter

import app.filter.item.ScheduleItem
import app.filter2.FilterComponentItem
import app.search2.AttendanceCategory
import com.sylebex.data.filter.item.BooleanValueFilterItem
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import filter.FilterOptions

class FilterDataSource : FilterOptions {
    private val filterItems = listOf(
        FilterComponentItem(ScheduleItem.EXHIBITORS),
        FilterComponentItem(ScheduleItem.ATTENDANCE),
        FilterComponentItem(ScheduleItem.SCHEDULE)
    )

    private val publicRoles = listOf(
        SingleSelectableFilterSubitem("Exhibitor","Exhibitor"),
        SingleSelectableFilterSubitem("Industry Attendee","Industry Attendee"),
        SingleSelectableFilterSubitem("Media","Media"),
        SingleSelectableFilterSubitem("Staff","Staff")
    )

    override val dates = listOf(
        SingleSelectableFilterSubitem("2022-01-03","January 3"),
        SingleSelectableFilterSubitem("2022-01-04","January 4"),
        SingleSelectableFilterSubitem("2022-01-05","January 5"),
        SingleSelectableFilterSubitem("2022-01-06","January 6"),
        SingleSelectableFilterSubitem("2022-01-07","January 7")
    )

    private val defaultContexts = listOf(
        AttendanceCategory.APPEARANCE_EXHIBITOR,
        AttendanceCategory.ATTENDANCE,
        AttendanceCategory.TIMESLOT
    )


    override fun getOptions(): List<FilterComponentItem> {
        return filterItems
    }

    /**
     * True only for the three categories in defaultContexts; for example APPEARANCE_PARTNER gives
     * false.
     */
    override fun isSelected(searchContext: AttendanceCategory): Boolean {
        return defaultContexts.contains(searchContext)
    }

    /**
     * getRoles and getPublicRoles both return this same list.
     */
    override fun getRoles(): List<SingleSelectableFilterSubitem> {
        return publicRoles
    }

    override fun createFilter(value: Boolean?): AttendanceCategory {
        return AttendanceCategory.APPEARANCE_EXHIBITOR
    }

    /**
     * Only APPEARANCE_EXHIBITOR gets an extra filter, a single boolean item; any other category
     * gets a new empty list, so callers may change the result without touching shared data.
     */
    override fun getFilterItems(searchContext: AttendanceCategory): ArrayList<FilterItem> {
        return when (searchContext) {
            AttendanceCategory.APPEARANCE_EXHIBITOR -> {
                arrayListOf(
                    BooleanValueFilterItem(
                        title = "Acme member",
                        key = "endorsed_by",
                        value = "CTA"
                    )
                )
            }
            else -> {
                arrayListOf()
            }
        }
    }

    override fun getPublicRoles(): List<SingleSelectableFilterSubitem> {
        return publicRoles
    }
}
