/*
 * Supplies the delegate for filter component rows. It accepts every item and builds each row by
 * inflating item_filter_component into a FilterComponentViewHolder.
 */
package app.filter2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import delegate.AdapterDelegate

class FilterComponentAdapter: AdapterDelegate<FilterComponentItem, FilterComponentViewHolder>() {
    override fun isForViewType(item: FilterComponentItem, items: MutableList<FilterComponentItem>, position: Int): Boolean {
        // Returning true unconditionally makes this delegate claim every item, whatever its
        // position.
        return true
    }

    override fun createViewHolder(parent: ViewGroup): FilterComponentViewHolder {
        return FilterComponentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_component, parent, false))
    }
}
