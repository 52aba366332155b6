/*
 * Keeps a filter with at most one chosen subitem, held in selectedItem. Selection comes through
 * onSelected or selectByKey, and clear resets it; each assignment to selectedItem pushes the
 * resulting count, 0 or 1, to observableSelectedCounter. Subitems carry their own isSelected flag
 * alongside selectedItem.
 */
package com.sylebex.data.filter.item

import com.sylebex.data.filter.SearchableListFilterComponent
import com.sylebex.data.filter.Selectable
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber
import kotlin.properties.Delegates

data class SingleSelectionFilterItem(
    override val title: String,
    override val key: String,
    override val isFilterEnabled: Boolean = true,
    override val spanCount: Int = 2,
    override val showAsSearchableListComponent: Boolean = false,
    override val values: List<SingleSelectableFilterSubitem> = arrayListOf<SingleSelectableFilterSubitem>()
) : FilterItem, SearchableListFilterComponent, Selectable {

    /**
     * A PublishRelay holds no value, so a new subscriber sees nothing until the next assignment to
     * selectedItem.
     */
    private val publishRelay: PublishRelay<Int> = PublishRelay.create()

    /**
     * Starts at the first subitem already flagged, without emitting; every later assignment emits,
     * even one that repeats the same item.
     */
    var selectedItem: SingleSelectableFilterSubitem? by Delegates.observable(values.firstOrNull { it.isSelected }) { _, _, _ ->
        publishRelay.accept(selectedCounter)
    }

    override fun clear() {
        values.forEach {
            it.isSelected = false
        }
        selectedItem = null
    }

    override val observableSelectedCounter: Observable<Int> get() {
        return publishRelay.hide()
    }

    override val selectedCounter: Int get() = if (selectedItem != null) 1 else 0

    override val isApplied: Boolean get() = selectedItem != null

    override val isEmpty: Boolean get() = values.isEmpty()

    override fun onSelected(item: SingleSelectableFilterSubitem) {
        selectedItem = item
    }

    override fun onUnselected(item: SingleSelectableFilterSubitem) {
        Timber.d("Function not implemented")
    }

    /**
     * Flags the matching subitem and makes it selectedItem; the result tells whether a subitem
     * matched the key.
     */
    override fun selectByKey(keyName: String): Boolean {
        val match = values.firstOrNull {
            it.key.equals(keyName, true)
        }?.apply {
            isSelected = true
        }
        // With no match, selectedItem keeps its old value and nothing is emitted.
        if (match != null) selectedItem = match

        return match != null
    }

    override fun deepCopy(): SingleSelectionFilterItem {
        // The copy builds a fresh relay and takes selectedItem from the first copied subitem still
        // flagged.
        return this.copy(values = this.values.map {
            it.copy()
        })
    }
}
