/*
 * Key-value store contract whose put hands back the stored value.
 */
package com.sylebex.data.cache

interface Cache<KEY, VALUE> {
    operator fun get(key: KEY): VALUE?
    fun put(key: KEY, value: VALUE): VALUE
    fun remove(key: KEY)
    fun clear()
}
