/*
 * Keeps track of which single item in a filter adapter is selected. On construction it reads the
 * current selection from the items' flags, then listens to the adapter's click stream. Each click
 * clears the previous item's flag, refreshes that row and stores the clicked item's index. dispose
 * must be called to stop listening.
 */
package app.filter3

import adapter.DelegateAdapter
import app.labels.Labeled as FilterItem

class SingleSelectController private constructor(
    private val adapter: DelegateAdapter<out FilterItem>
) {
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Holds -1 when nothing is selected; otherwise a position in the adapter's items.
     */
    private var selectedIndex = NO_SELECTION

    init {
        // If several items are flagged as selected, the last one wins.
        adapter.getItems()
            .forEachIndexed { index, item ->
                if (item.isSelected) {
                    selectedIndex = index
                }
            }

        this.disposables.addAll(
            adapter.itemClickEvents
                .subscribe(
                    { onItemClicked(it) },
                    { logFilterError(it) }
                )
        )
    }

    private fun onItemClicked(item: FilterItem) {
        if (selectedIndex != NO_SELECTION) {
            adapter.getItem(selectedIndex)?.isSelected = false

            adapter.notifyItemChanged(selectedIndex)
        }

        // Looked up by the clicked item; an item not in the list
        // gives -1, which equals NO_SELECTION.
        selectedIndex = adapter
            .getItems()
            .indexOf(item)
    }

    private fun logFilterError(e: Throwable) {
        timber.log.Timber.e(e, "Error filter item clicked")
    }

    fun dispose() {
        disposables.clear()
    }

    class Builder {

        private var adapter: DelegateAdapter<out FilterItem>? = null

        /**
         * Throws IllegalStateException when setAdapter was never called.
         */
        @Throws(IllegalStateException::class)
        fun build(): SingleSelectController {
            checkNotNull(adapter) { "Adapter cannot be null" }

            return SingleSelectController(
                adapter = adapter!!
            )
        }

        fun setAdapter(adapter: DelegateAdapter<out FilterItem>): Builder {
            this.adapter = adapter
            return this
        }

    }

    companion object {

        private const val NO_SELECTION = -1
    }

}
