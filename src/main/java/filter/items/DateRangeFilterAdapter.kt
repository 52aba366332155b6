/*
 * Adapter delegate for date-range filter entries. It claims only DateRangeFilterItem and inflates
 * the same selectable-items layout used by the single- and multi-selection delegates.
 */
package filter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.DateRangeFilterItem
import com.sylebex.data.filter.item.FilterItem
import delegate.AdapterDelegate

internal class DateRangeFilterAdapter : AdapterDelegate<FilterItem, DateRangeFilterViewHolder>() {

    override fun isForViewType(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is DateRangeFilterItem
    }

    override fun createViewHolder(parent: ViewGroup): DateRangeFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_selectable_items, parent, false)
        return DateRangeFilterViewHolder(view)
    }
}
