/*
 * Base view holder for a filter card that shows a title and a grid of selectable subitems, with
 * subclasses supplying the adapter, column count and data. Each bind builds a new adapter,
 * attaches it to the grid, lets the subclass fill it and then refreshes it. Subclass subscriptions
 * go into one shared composite, which dispose clears.
 */
package ui.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R
import adapter.DelegateAdapter
import com.sylebex.data.filter.item.FilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import io.reactivex.disposables.CompositeDisposable
import app.ui.base.BaseViewHolder
import io.reactivex.disposables.Disposable

abstract class FilterItemViewHolder<T : FilterItem>(view: View) : BaseViewHolder<FilterItem>(view), Disposable {

    private val title: TextView = itemView.findViewById(R.id.title)

    private val selectableItems: RecyclerView = itemView.findViewById(R.id.selectableItems)

    protected val disposables = CompositeDisposable()

    protected lateinit var simpleAdapter: DelegateAdapter<SingleSelectableFilterSubitem>

    override fun bind(item: FilterItem) {
        title.text = item.title

        // This must run before setupRecycler, because that method reads this lateinit adapter.
        simpleAdapter = createAdapter()

        setupRecycler(item as T)
        bindData(item)
        // Refreshing after bindData lets the grid show what the subclass just supplied.
        simpleAdapter.refresh()
    }

    private fun setupRecycler(item: T) {
        selectableItems.layoutManager = GridLayoutManager(itemView.context, getSpanSize(item))
        selectableItems.adapter = simpleAdapter
        selectableItems.setHasFixedSize(true)
        // The grid is hidden entirely when the filter is disabled.
        selectableItems.visibility = if (item.isFilterEnabled) View.VISIBLE else View.GONE
    }

    abstract fun createAdapter(): DelegateAdapter<SingleSelectableFilterSubitem>

    abstract fun getSpanSize(data: T): Int

    override fun dispose() = disposables.clear()

    /**
     * Clear leaves the composite usable, so this stays false after dispose.
     */
    override fun isDisposed(): Boolean = disposables.isDisposed

    abstract fun bindData(data: T)
}
