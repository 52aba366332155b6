@file:JvmName("FilterComponentKt")

package com.sylebex.data.filter

/**
 * A null component, or one where no item is applied, counts as empty. So does a component with no
 * items.
 */
fun FilterComponent?.isNullOrEmpty(): Boolean {
    return if (this == null) {
        true
    } else {
        items.none { it.isApplied }
    }
}

/**
 * Clears every item in place and returns this same instance, not a copy.
 */
fun FilterComponent.resetAllFilters(): FilterComponent {
    items.forEach { item ->
        item.clear()
    }
    return this
}

/**
 * [resetAllFilters] in the call form that the search filter manager and controller use.
 */
@JvmName("resetAllFiltersOf")
fun resetAllFilters(filterComponent: FilterComponent): FilterComponent = filterComponent.resetAllFilters()
