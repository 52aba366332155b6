/*
 * Radio button counterpart of the checkbox filter delegate. It inflates the radio button subitem
 * row and accepts every item. On a selection change it writes the state onto the item and then
 * passes the item to selectionConsumer.
 */
package app.filter4

import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem

class RadioButtonFilterAdapter : AdapterDelegate<SingleSelectableFilterSubitem, RadioButtonFilterViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): RadioButtonFilterViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_radio_button_filter_subitem,
            parent,
            false
        )
        return RadioButtonFilterViewHolder(itemView)
    }

    override fun bindViewHolder(
        item: SingleSelectableFilterSubitem,
        holder: RadioButtonFilterViewHolder,
        payloads: MutableList<Any>
    ) {
        // The item object itself is changed, so anything else holding this same item sees the new
        // state.
        holder.bindWithAction(item) { isSelected ->
            item.isSelected = isSelected
            selectionConsumer.accept(item)
        }
    }

    override fun isForViewType(
        item: SingleSelectableFilterSubitem,
        items: MutableList<SingleSelectableFilterSubitem>,
        position: Int
    ): Boolean = true
}
