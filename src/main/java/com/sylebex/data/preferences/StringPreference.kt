/*
 * A `ValueHolder<String>` over an rx preference that reads and writes the stored string directly.
 */
package com.sylebex.data.preferences

import app.value.ValueHolder

class StringPreference(
    rxPreferenceDelegate: RxPreferenceDelegate,
    key: String
) : ValueHolder<String> {

    /**
     * Without an explicit default, a missing or removed key reads as the library's default string.
     */
    private val preference = rxPreferenceDelegate.getString(key)

    override val valueObservable get() = preference.asObservable()

    override var value: String
        get() = preference.get()
        set(value) = preference.set(value)

    override fun remove() = preference.delete()
}
