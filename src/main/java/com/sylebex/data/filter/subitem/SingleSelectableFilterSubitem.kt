package com.sylebex.data.filter.subitem

import selection.Selectable
import app.labels.Labeled
import selection.ValueItem

/**
 * isSelected is a constructor property, so it counts in equals and hashCode; two items with the
 * same key and value differ once one is selected.
 */
data class SingleSelectableFilterSubitem(
    val key: String,
    override val value: String,
    override var isSelected: Boolean = false
) : ValueItem, Selectable, Labeled {

    /** The shown value, as the single-selection list labels its choices. */
    override val label: String get() = value
}
