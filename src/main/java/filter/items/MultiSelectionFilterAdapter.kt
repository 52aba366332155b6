/*
 * Adapter delegate that claims only MultiSelectionFilterItem entries. It inflates the shared
 * selectable-items layout, which MultiSelectionFilterViewHolder fills with check-box subitems.
 */
package filter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import delegate.AdapterDelegate

internal class MultiSelectionFilterAdapter : AdapterDelegate<FilterItem, MultiSelectionFilterViewHolder>() {

    override fun isForViewType(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        return item is MultiSelectionFilterItem
    }

    override fun createViewHolder(parent: ViewGroup): MultiSelectionFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_selectable_items, parent, false)
        return MultiSelectionFilterViewHolder(view)
    }
}
