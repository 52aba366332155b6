package app.filter.ui

import adapter.FilterableItemAdapter
import delegate.AdapterDelegate
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem

class FilterSubitemAdapter(vararg delegates: AdapterDelegate<*>): FilterableItemAdapter<SingleSelectableFilterSubitem>(*delegates) {

    /**
     * Matching is a case-insensitive substring test. An empty constraint matches every item.
     */
    override fun matches(constraint: CharSequence, item: SingleSelectableFilterSubitem): Boolean =
            item.value.toLowerCase().contains(constraint.toString().toLowerCase());

    override fun appendItems(items: MutableList<SingleSelectableFilterSubitem>) {
        super.appendItems(items)
        // The appended list becomes the unfiltered source that later filtering works from.
        originalItems = items
    }
}
