/*
 * Holds entries in one concurrent hash map that all methods share; removeAll runs separate
 * removals, not one atomic step.
 */
package com.sylebex.data.cache

import java.util.concurrent.ConcurrentHashMap

abstract class MapCache<K, V> : Cache<K, V> {

    /**
     * The map throws on a null key or value.
     */
    private val _values = ConcurrentHashMap<K, V>()

    override fun clear() {
        _values.clear()
    }

    override operator fun get(key: K): V? {
        return _values[key]
    }

    fun getCount(): Int {
        return _values.size
    }

    /**
     * A live view of the map, not a copy.
     */
    fun getValues(): Collection<V> {
        return _values.values
    }

    override fun put(key: K, value: V): V {
        _values[key] = value
        return value
    }

    override fun remove(key: K) {
        _values.remove(key)
    }

    fun removeAll(keys: List<K>) {
        keys.forEach { _values.remove(it) }
    }
}
