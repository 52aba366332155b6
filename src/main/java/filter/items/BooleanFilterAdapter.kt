/*
 * Adapter delegate that takes both plain and value-carrying boolean filter entries and inflates
 * one switch row for them. BooleanFilterViewHolder does all the binding.
 */
package filter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.BooleanFilterItem
import com.sylebex.data.filter.item.BooleanValueFilterItem
import com.sylebex.data.filter.item.FilterItem
import delegate.AdapterDelegate

internal class BooleanFilterAdapter : AdapterDelegate<FilterItem, BooleanFilterViewHolder>() {

    override fun isForViewType(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        // Both item kinds share one view holder, which branches on the concrete type when binding.
        return item is BooleanFilterItem || item is BooleanValueFilterItem
    }

    override fun createViewHolder(parent: ViewGroup): BooleanFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_boolean_filter_item, parent, false)
        return BooleanFilterViewHolder(view)
    }
}
