/*
 * Shows a single-selection filter as a nested list of radio-button subitems. Each bind fills the
 * nested adapter, builds a SingleSelectController over it and forwards clicks to the item's
 * onSelected. dispose tears the controller down before the base class disposes its subscriptions.
 */
package filter.items

import adapter.DelegateAdapter
import android.view.View
import app.filter3.SingleSelectController
import app.filter4.RadioButtonFilterAdapter
import com.sylebex.data.filter.item.SingleSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import ui.filter.FilterItemViewHolder

class SingleSelectionFilterViewHolder(view: View) : FilterItemViewHolder<SingleSelectionFilterItem>(view) {

    /**
     * Nullable because it exists only between bindData and dispose; each bind replaces it.
     */
    private var selectionController: SingleSelectController? = null

    override fun createAdapter() = DelegateAdapter<SingleSelectableFilterSubitem>(RadioButtonFilterAdapter())

    override fun bindData(data: SingleSelectionFilterItem) {
        simpleAdapter.addItems(data.values)

        selectionController = SingleSelectController.Builder()
            .setAdapter(simpleAdapter)
            .build()

        disposables.add(
            simpleAdapter.onItemClick.subscribe {
                onSubitemSelected(data, it)
            }
        )
    }

    override fun getSpanSize(data: SingleSelectionFilterItem): Int = data.spanCount

    /**
     * The controller is disposed and its reference cleared before super.dispose, so no stale
     * controller outlives the bound data.
     */
    override fun dispose() {
        selectionController?.dispose()
        selectionController = null

        super.dispose()
    }

    private fun onSubitemSelected(data: SingleSelectionFilterItem, subitem: SingleSelectableFilterSubitem) {
        data.onSelected(subitem)
    }
}
