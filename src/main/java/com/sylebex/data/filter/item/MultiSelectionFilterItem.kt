package com.sylebex.data.filter.item

import com.sylebex.data.filter.SearchableListFilterComponent
import com.sylebex.data.filter.Selectable
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

data class MultiSelectionFilterItem(
    override val title: String,
    override val key: String,
    override val isFilterEnabled: Boolean = true,
    override val spanCount: Int = 2,
    override val showAsSearchableListComponent: Boolean = false,
    override val values: List<SingleSelectableFilterSubitem> = listOf()
) : FilterItem, SearchableListFilterComponent, Selectable {

    /**
     * The item as the reference-data mappers build it: its shown name, the search parameter that it
     * filters on, whether its choices are listed with a search field, and the choices.
     */
    constructor(
        name: String,
        parameterName: String,
        isSearchable: Boolean = false,
        choices: List<SingleSelectableFilterSubitem>
    ) : this(title = name, key = parameterName, showAsSearchableListComponent = isSearchable, values = choices)

    val selectedValues = values.filter { it.isSelected }.toMutableList()
    /**
     * Must stay below selectedValues: selectedCounter reads its size, so the relay starts with the
     * count of subitems flagged at construction.
     */
    private val publishRelay = BehaviorRelay.createDefault<Int>(selectedCounter)

    override fun clear() {
        values.forEach {
            it.isSelected = false
        }
        selectedValues.clear()
        publishRelay.accept(selectedCounter)
    }

    override val observableSelectedCounter: Observable<Int> get() = publishRelay.hide()

    override val selectedCounter: Int get() = selectedValues.size

    override val isApplied: Boolean get() = selectedValues.isNotEmpty()

    override val isEmpty: Boolean get() = values.isEmpty()

    override fun onSelected(item: SingleSelectableFilterSubitem) {
        selectedValues.add(item)
        publishRelay.accept(selectedCounter)
    }

    override fun onUnselected(item: SingleSelectableFilterSubitem) {
        selectedValues.remove(item)
        publishRelay.accept(selectedCounter)
    }

    /**
     * Key match ignores case; returns true whenever a subitem matches, even one already selected,
     * and publishes the new count when it adds one.
     */
    override fun selectByKey(keyName: String): Boolean {
        val value = values.firstOrNull {
            it.key.equals(keyName, true)
        }?.apply {
            isSelected = true
        }
        // Only add the item if no selected value with the same key is present yet
        if (value != null && selectedValues.firstOrNull { it.key == value.key } == null) {
            selectedValues.add(value)
            publishRelay.accept(selectedCounter)
        }

        return value != null
    }

    /**
     * copy() reruns the property initializers, so the copy gets its own selection list and relay,
     * rebuilt from the copied subitems' flags.
     */
    override fun deepCopy(): MultiSelectionFilterItem {
        return this.copy(values = this.values.map { it.copy() })
    }
}
