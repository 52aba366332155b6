/*
 * Adds text filtering on top of DelegateAdapter. The full list lives in the inherited items, while
 * rows are drawn from a separate displayItems list that only a filter run sets. getFilter copies
 * the items, performFiltering keeps those for which the subclass's matchesFilter returns true, and
 * publishResults stores the result in displayItems and redraws. Count, view type and binding all
 * read displayItems, so the adapter shows no rows until a filter has published at least once.
 */
package adapter

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import delegate.AdapterDelegate
import app.ui.base.BaseViewHolder

abstract class FilterableItemAdapter<Type>(vararg adapterDelegates: AdapterDelegate<Type, out BaseViewHolder<in Type>>) : DelegateAdapter<Type>(*adapterDelegates), Filterable {

    @Suppress("UNCHECKED_CAST")
    private val filter = object : Filter() {
        // getFilter() takes a copy of getItems() on the calling thread; the Filter iterates it off the main thread. A blank
        // constraint still publishes getItems() itself, so the shown list keeps following it.
        @Volatile
        var snapshot: List<Type> = emptyList()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val items = snapshot
            val filterResults = FilterResults()
            if (!constraint.isNullOrBlank()){
                val resultItems = mutableListOf<Type>()
                items.forEach {
                    if (matchesFilter(constraint,it)) {
                        resultItems.add(it)
                    }
                }
                filterResults.count = resultItems.size
                filterResults.values = resultItems
            } else {
                filterResults.count = getItems().size
                filterResults.values = getItems()
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // An empty result falls back to showing all items
            setItems(if (results.count == 0) getItems() else (results.values as List<Type>))
            notifyDataSetChanged()
        }

    }

    /**
     * Stays empty until publishResults runs. After a blank filter it is the items list itself.
     * After a non-blank one it is a separate list, which later changes to items do not reach.
     */
    private var displayItems : List<Type> = emptyList()

    protected fun setItems(items: List<Type>){
        this.displayItems = items
    }

    abstract fun matchesFilter(constraint: CharSequence, item: Type): Boolean

    /**
     * Each call refreshes the copy, so call it after changing the items and before filtering, or
     * the filter matches against an older list.
     */
    override fun getFilter(): Filter {
        filter.snapshot = getItems().toList()
        return this.filter
    }

    override fun getItem(position: Int): Type? {
        return if (position > -1 && position < displayItems.size){
            displayItems[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int = displayItems.size

    override fun getItemViewType(position: Int): Int {
        return getDelegatesManager().getItemViewType(displayItems, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getDelegatesManager().onBindViewHolder(displayItems, position, holder)
    }
}
