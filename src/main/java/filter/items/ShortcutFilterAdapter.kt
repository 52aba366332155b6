/*
 * Adapter delegate for filters shown as a shortcut row that opens a searchable list. It inflates
 * the shortcut layout for ShortcutFilterViewHolder.
 */
package filter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.SearchableListFilterComponent
import com.sylebex.data.filter.item.FilterItem
import delegate.AdapterDelegate

internal class ShortcutFilterAdapter : AdapterDelegate<FilterItem, ShortcutFilterViewHolder>() {

    override fun isForViewType(item: FilterItem, items: List<FilterItem>, position: Int): Boolean {
        // Both checks must pass. A SearchableListFilterComponent whose
        // showAsSearchableListComponent is false is left for another delegate.
        return item is SearchableListFilterComponent && item.showAsSearchableListComponent
    }

    override fun createViewHolder(parent: ViewGroup): ShortcutFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shortcut_filter, parent, false)
        return ShortcutFilterViewHolder(view)
    }
}
