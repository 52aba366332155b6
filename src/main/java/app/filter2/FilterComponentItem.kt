package app.filter2

import schedule.ScheduleItem

/**
 * Wraps a ScheduleItem with selection state that FilterSelectionManager changes in place.
 */
class FilterComponentItem(val item: ScheduleItem, var selected: Boolean = false)
{
    /** [selected] under the name that the search list reads it by. */
    val isSelected: Boolean get() = selected
}
