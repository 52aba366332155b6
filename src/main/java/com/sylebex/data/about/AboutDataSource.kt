/*
 * Synchronous contract that returns the raw about item list.
 */
package com.sylebex.data.about

internal interface AboutDataSource {
    fun get(): List<AboutItemData>
}
