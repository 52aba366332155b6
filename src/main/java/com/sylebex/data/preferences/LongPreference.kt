/*
 * A `ValueHolder<Long>` over an rx preference that reads and writes the stored value directly.
 */
package com.sylebex.data.preferences

import app.value.ValueHolder

class LongPreference(rxPreferenceDelegate: RxPreferenceDelegate, key: String) : ValueHolder<Long> {

    /**
     * No default is passed, so a missing or removed key reads as the library's long default of 0.
     */
    private val preference = rxPreferenceDelegate.getLong(key)

    override val valueObservable get() = preference.asObservable()

    override var value: Long
        get() = preference.get()
        set(value) = preference.set(value)

    override fun remove() = preference.delete()
}
