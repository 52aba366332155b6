/*
 * Serializes values to JSON with Gson so rx-preferences can store arbitrary objects as strings.
 */
package com.sylebex.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import java.lang.reflect.Type

class GsonPreferenceConverter<T : Any> constructor(
    private val gson: Gson,
    private val type: Type
) : Preference.Converter<T> {

    /**
     * Parses with the supplied `Type` instead of a class, which keeps generic arguments intact
     * when the value is restored.
     */
    override fun deserialize(serialized: String): T = gson.fromJson(serialized, type)

    override fun serialize(value: T): String = gson.toJson(value)
}
