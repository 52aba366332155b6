/*
 * A checkable filter item that also carries a value string; it counts as applied exactly when
 * checked and never as empty.
 */
package com.sylebex.data.filter.item

data class BooleanValueFilterItem(
    override val title: String,
    override val key: String,
    override val isFilterEnabled: Boolean = true,
    var checked: Boolean = false,
    val value : String
) : FilterItem {

    override fun deepCopy(): BooleanValueFilterItem {
        return copy()
    }

    override val isEmpty: Boolean = false

    override val isApplied: Boolean
        get() = checked

    override fun clear() {
        checked = false
    }

    override fun selectByKey(keyName: String): Boolean {
        // Case is ignored, so key "fundraising" matches "Fundraising"; any other name sets checked
        // to false.
        checked = key.equals(keyName, true)
        return checked
    }
}
