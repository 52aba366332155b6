/*
 * A `ValueHolder<Set<String>>` over an rx preference for a stored string set.
 */
package com.sylebex.data.preferences

import app.value.ValueHolder

class StringSetPreference(rxPreferenceDelegate: RxPreferenceDelegate, key: String) : ValueHolder<Set<String>> {

    /**
     * An empty default means a missing or removed key reads as a set with no entries, never null.
     */
    private val preference = rxPreferenceDelegate.getStringSet(key, emptySet())

    override val valueObservable get() = preference.asObservable()

    override var value: Set<String>
        get() = preference.get()
        set(value) = preference.set(value)

    override fun remove() = preference.delete()
}
