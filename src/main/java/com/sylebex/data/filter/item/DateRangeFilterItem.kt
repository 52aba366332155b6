/*
 * Wraps a date range subitem as a filter item with a title, key and enabled flag, and it never
 * reports itself empty.
 */
package com.sylebex.data.filter.item

import com.sylebex.data.filter.subitem.DateRangeSubitem

data class DateRangeFilterItem(
        override val title: String,
        override val key: String,
        override val isFilterEnabled: Boolean,
        val dateRangeSubitem: DateRangeSubitem
): FilterItem {
    /**
     * copy() is shallow, so the copy shares the same dateRangeSubitem object with the original.
     */
    override fun deepCopy(): DateRangeFilterItem {
        return copy()
    }

    override val isEmpty: Boolean = false

    override val isApplied: Boolean
        get() = throw IllegalArgumentException("Filter not supported yet")

    override fun clear() {
        throw IllegalArgumentException("Filter not supported yet")
    }

    override fun selectByKey(keyName: String): Boolean {
        throw IllegalArgumentException("Filter not supported yet")
    }
}
