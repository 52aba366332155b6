/*
 * A `ValueHolder<Boolean>` backed by an rx preference that defaults to false. Reads and writes go
 * straight to the store.
 */
package com.sylebex.data.preferences

import app.value.ValueHolder

class BooleanPreference(rxPreferenceDelegate: RxPreferenceDelegate, key: String) : ValueHolder<Boolean> {

    /**
     * Because of the explicit false default, an absent key and a removed key both read as false.
     */
    private val preference = rxPreferenceDelegate.getBoolean(key, false)

    override val valueObservable get() = preference.asObservable()

    override var value: Boolean
        get() = preference.get()
        set(value) = preference.set(value)

    override fun remove() = preference.delete()
}
