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

    private val publishRelay: PublishRelay<Int> = PublishRelay.create()

    /**
     * Starts with the first subitem flagged selected; every later assignment, null included,
     * publishes the new count of 0 or 1.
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
     * Only the subitem's flag changes here; the result reflects selectedItem, which this method
     * leaves as it was.
     */
    override fun selectByKey(keyName: String): Boolean {
        values.firstOrNull {
            it.key.equals(keyName, true)
        }?.apply {
            isSelected = true
        }

        return selectedItem != null
    }

    /**
     * copy() reruns the initializers, so the copy gets a fresh relay and derives selectedItem from
     * the copied flags.
     */
    override fun deepCopy(): SingleSelectionFilterItem {
        return this.copy(values = this.values.map {
            it.copy()
        })
    }
}
