/*
 * A `ValueHolder<Int>` over an rx preference. The default used for a missing key is set per
 * instance.
 */
package com.sylebex.data.preferences

import app.value.ValueHolder

class IntPreference(
    rxPreferenceDelegate: RxPreferenceDelegate,
    key: String,
    defaultValue: Int = 0
) : ValueHolder<Int> {

    /**
     * If no default is given, a missing or removed key reads as 0.
     */
    private val preference = rxPreferenceDelegate.getInteger(key, defaultValue)

    override val valueObservable get() = preference.asObservable()

    override var value: Int
        get() = preference.get()
        set(value) = preference.set(value)

    override fun remove() = preference.delete()
}
