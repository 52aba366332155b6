/*
 * Adapter delegate that claims only SingleSelectionFilterItem entries. It inflates the shared
 * selectable-items layout, which SingleSelectionFilterViewHolder fills with radio-button subitems.
 */
package filter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.SingleSelectionFilterItem
import delegate.AdapterDelegate

internal class SingleSelectionFilterAdapter : AdapterDelegate<FilterItem, SingleSelectionFilterViewHolder>() {

    override fun isForViewType(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is SingleSelectionFilterItem
    }

    override fun createViewHolder(parent: ViewGroup): SingleSelectionFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_selectable_items, parent, false)
        return SingleSelectionFilterViewHolder(view)
    }
}
