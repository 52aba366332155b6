/*
 * Switches large multi-selection filters to searchable-list display and returns a new list in the
 * same order.
 */
@file:JvmName("FilterItemKt")

package com.sylebex.data.filter.item

private const val MAXIMUM_ITEMS_IN_LIST = 10

fun List<FilterItem>.updateMultiSelectItems(): List<FilterItem> {
    return this.map {
        if (it is MultiSelectionFilterItem) {
            // For example, 11 values with the flag off gives a flagged copy, while 10 values keeps
            // the item as it is.
            if (it.values.size > MAXIMUM_ITEMS_IN_LIST && !it.showAsSearchableListComponent) {
                it.copy(showAsSearchableListComponent = true)
            } else {
                it
            }
        } else {
            it
        }
    }
}
