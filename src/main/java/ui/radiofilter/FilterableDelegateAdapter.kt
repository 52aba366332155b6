/*
 * Filters labeled items by a case-insensitive substring match on their label, over a
 * delegate-driven item adapter.
 */
package ui.radiofilter

import adapter.FilterableItemAdapter
import app.labels.Labeled
import delegate.AdapterDelegate
import app.ui.base.BaseViewHolder
import java.util.Locale

internal class FilterableDelegateAdapter(
    delegate: AdapterDelegate<Labeled, out BaseViewHolder<in Labeled>>
) : FilterableItemAdapter<Labeled>(delegate) {

    /**
     * Both sides are lowercased with the default locale, so "ra" matches "Radio"; an empty
     * constraint matches every item.
     */
    override fun matchesFilter(constraint: CharSequence, item: Labeled): Boolean {
        return item.label.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))
    }

    override fun appendItems(items: List<Labeled>) {
        super.appendItems(items)
        setItems(getItems())
    }
}
