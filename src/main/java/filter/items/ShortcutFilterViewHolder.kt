/*
 * Shows a searchable-list filter as a title plus a count of selected entries, with a tap target
 * that clears the selection. bind draws the current count, then subscribes to later changes. That
 * subscription is kept in one field and stops only when release is called.
 */
package filter.items

import android.view.View
import android.widget.TextView
import com.cilabs.conf.ces.R
import com.sylebex.data.filter.SearchableListFilterComponent
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import app.ui.base.BaseViewHolder
import viewholder.Releasable

internal class ShortcutFilterViewHolder(view: View) : BaseViewHolder<FilterItem>(view), Releasable {

    private val titleView = itemView.findViewById<View>(R.id.title) as TextView
    private val selectedItemsView = itemView.findViewById<View>(R.id.selectedItems) as TextView
    private val selectedItemsContainer = itemView.findViewById<View>(R.id.selectedItemsContainer) as View
    /**
     * Starts as an already-disposed instance, so release before any bind has nothing to stop.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun bind(data: FilterItem) {
        titleView.text = data.title

        // An unchecked cast; ShortcutFilterAdapter routes only SearchableListFilterComponent items
        // here, and any other type would throw ClassCastException.
        val item = data as SearchableListFilterComponent

        updateSelectedCount(item.selectedCounter)
        // The current count is already shown; only later changes are applied.
        disposable = item.observableSelectedCounter
            .skip(1)
            .subscribe { updateSelectedCount(it) }

        selectedItemsContainer.setOnClickListener { onClearClicked(data) }
    }

    /**
     * Sets the same view state updateSelectedCount(0) would, without waiting for a counter
     * emission.
     */
    private fun onClearClicked(data: FilterItem) {
        data.clear()

        titleView.isSelected = false
        selectedItemsContainer.visibility = View.GONE
    }

    private fun updateSelectedCount(selectedCounter: Int) {
        // Only counts above zero mark the filter as modified. For example, 0 hides the container
        // and deselects the title, while 3 shows the container with 3 formatted into the text.
        val filterModified = selectedCounter > 0

        titleView.isSelected = filterModified
        selectedItemsContainer.visibility = if (filterModified) View.VISIBLE else View.GONE

        // The count is placed into the localized template with String.format using the default
        // locale.
        selectedItemsView.text = String.format(
            itemView.context.getString(R.string.search_filter_selected_items),
            selectedCounter
        )
    }

    override fun release() {
        disposable.dispose()
    }

}
