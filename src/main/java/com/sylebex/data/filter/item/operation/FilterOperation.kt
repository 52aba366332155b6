/*
 * Declares a filter operation that reports whether it is applied and can be cleared.
 */
package com.sylebex.data.filter.item.operation

interface FilterOperation {

    val isApplied: Boolean

    fun clear()
}
