/*
 * A filter item that counts as applied exactly when checked is true; it is never reported empty,
 * and clear unchecks it.
 */
package com.sylebex.data.filter.item

data class BooleanFilterItem(
    override val title: String,
    override val key: String,
    override val isFilterEnabled: Boolean = true,
    var checked: Boolean = false,
) : FilterItem {

    override fun deepCopy(): BooleanFilterItem {
        return copy()
    }

    override val isEmpty: Boolean = false

    override val isApplied: Boolean
        get() = checked

    override fun clear() {
        checked = false
    }

    override fun selectByKey(keyName: String): Boolean {
        // The comparison ignores case, and a non-matching name unchecks the item.
        checked = key.equals(keyName, true)
        return checked
    }
}
