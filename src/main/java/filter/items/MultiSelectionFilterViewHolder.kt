/*
 * Shows a multi-selection filter as a nested list of check-box subitems and forwards each subitem
 * click to the filter item. The base FilterItemViewHolder provides simpleAdapter, disposables and
 * span handling. This class supplies the adapter type, the data and the span count.
 */
package filter.items

import adapter.DelegateAdapter
import android.view.View
import app.filter4.CheckBoxFilterAdapter
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import ui.filter.FilterItemViewHolder

class MultiSelectionFilterViewHolder(view: View) : FilterItemViewHolder<MultiSelectionFilterItem>(view) {

    override fun createAdapter() = DelegateAdapter<SingleSelectableFilterSubitem>(CheckBoxFilterAdapter())

    override fun bindData(data: MultiSelectionFilterItem) {
        // The item's values are added to the nested adapter, and clicks are collected into
        // disposables so the base holder controls how long the subscription lives.
        simpleAdapter.addItems(data.values)

        disposables.add(
            simpleAdapter.onItemClick.subscribe {
                onSubitemSelectionChanged(data, it)
            }
        )
    }

    override fun getSpanSize(data: MultiSelectionFilterItem): Int = data.spanCount

    /**
     * The subitem's isSelected flag decides the call: true goes to onSelected, false to
     * onUnselected.
     */
    private fun onSubitemSelectionChanged(data: MultiSelectionFilterItem, subitem: SingleSelectableFilterSubitem) {
        if (subitem.isSelected) {
            data.onSelected(subitem)
        } else {
            data.onUnselected(subitem)
        }
    }

}
