/*
 * Groups filter items for lookup by key, selection by name and deep copying; the shared empty
 * instance has no items and is its own copy.
 */
package com.sylebex.data.filter

import com.sylebex.data.filter.item.FilterItem

interface FilterComponent {

    val items: List<FilterItem>

    fun getItem(key: String?): FilterItem? {

        if (key == null) {
            return null
        }

        // Key matching is case-sensitive, and the first item with a matching key wins.
        items.forEach {
            if (it.key == key) {
                return it
            }
        }

        return null
    }

    fun deepCopy(): FilterComponent

    companion object {

        val empty: FilterComponent = object : FilterComponent {

            override fun deepCopy(): FilterComponent = this
            override val items: List<FilterItem>
            get() = emptyList()
        }

    }

    /**
     * Selects the filter item by it's name
     * returns if operation was successful
     */
    fun selectItemByName(name : String) : Boolean {
        // Items are asked in order until one accepts; boolean items asked earlier are left
        // unchecked by their non-matching selectByKey.
        items.forEach { item ->
            if(item.selectByKey(name)){
                return true
            }
        }
        return false
    }
}
