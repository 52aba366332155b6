/*
 * Lists a picker's subitems and narrows them by a case-insensitive substring match on each
 * subitem's value text.
 */
package app.filter.ui

import adapter.FilterableItemAdapter
import app.ui.base.BaseViewHolder
import delegate.AdapterDelegate
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem

class FilterSubitemAdapter(vararg delegates: AdapterDelegate<SingleSelectableFilterSubitem, out BaseViewHolder<in SingleSelectableFilterSubitem>>): FilterableItemAdapter<SingleSelectableFilterSubitem>(*delegates) {

    /**
     * Both sides are lowercased, so the constraint "FR" matches both "France" and "Africa".
     */
    override fun matchesFilter(constraint: CharSequence, item: SingleSelectableFilterSubitem): Boolean =
            item.value.lowercase().contains(constraint.toString().lowercase());

    override fun appendItems(items: List<SingleSelectableFilterSubitem>) {
        super.appendItems(items)
        // Every item appended so far is shown, until a filter publishes its result.
        setItems(getItems())
    }
}
