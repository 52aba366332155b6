/*
 * Common contract for filter entries: title, lookup key, enabled flag, emptiness, key selection
 * and deep copy, extending FilterOperation.
 */
package com.sylebex.data.filter.item

import com.sylebex.data.filter.item.operation.FilterOperation

interface FilterItem : FilterOperation {

    fun deepCopy(): FilterItem

    val title: String
    val key: String
    val isFilterEnabled: Boolean

    fun selectByKey(keyName: String): Boolean
    val isEmpty: Boolean
}
