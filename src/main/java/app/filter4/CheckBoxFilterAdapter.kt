/*
 * Delegate that inflates checkbox rows for filter subitems and claims every item. On bind, the
 * holder's selection callback first stores the new state on the item and then hands the item to
 * selectionConsumer, so the consumer sees the updated item.
 */
package app.filter4

import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem

class CheckBoxFilterAdapter : AdapterDelegate<SingleSelectableFilterSubitem, CheckBoxFilterViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): CheckBoxFilterViewHolder {
        // attachToRoot is false because the list adds the view itself, while parent still supplies
        // the layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_checkbox_filter_subitem,
            parent,
            false
        )
        return CheckBoxFilterViewHolder(itemView)
    }

    override fun bindViewHolder(
        item: SingleSelectableFilterSubitem,
        holder: CheckBoxFilterViewHolder,
        payloads: MutableList<Any>
    ) {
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
