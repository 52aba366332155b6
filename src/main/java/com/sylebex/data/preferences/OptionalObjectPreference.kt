/*
 * Stores an `Optional<T>` as JSON under one key, using Gson through `GsonPreferenceConverter`.
 */
package com.sylebex.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import java.lang.reflect.Type
import models.Optional
import app.value.ValueHolder

class OptionalObjectPreference<T>(
    rxPreferenceDelegate: RxPreferenceDelegate,
    key: String,
    gson: Gson,
    type: Type
) : ValueHolder<Optional<T>> {

    /**
     * When the key is absent, `Optional.empty()` is returned. The converter parses the whole
     * stored value with `type`, so `type` has to describe the `Optional` wrapper and not just `T`.
     */
    private val preference: Preference<Optional<T>> =
        rxPreferenceDelegate.getObject(key, Optional.empty(), GsonPreferenceConverter(gson, type))

    override val valueObservable get() = preference.asObservable()

    override var value: Optional<T>
        get() = preference.get()
        set(value) = preference.set(value)

    override fun remove() = preference.delete()
}
