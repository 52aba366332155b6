/*
 * Wraps `RxSharedPreferences` so that the typed preference classes depend on this type rather than
 * on the library directly. Each getter returns a live `Preference`. It reads the current stored
 * value on every `get()`, and its `asObservable()` emits whenever that key changes. Because of
 * this, several wrappers on the same key share one value.
 */
package com.sylebex.data.preferences

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class RxPreferenceDelegate(
    private val rxSharedPreferences: RxSharedPreferences
) {
    companion object {
        /**
         * Builds the rx wrapper over the given `SharedPreferences`. Every preference obtained here
         * then reads and writes that one store.
         */
        fun create(preferences: SharedPreferences) = RxPreferenceDelegate(RxSharedPreferences.create(preferences))
    }

    /**
     * Removes every key in the store, not just the keys of a single wrapper. Every preference from
     * this delegate then falls back to its default.
     */
    fun clear() = rxSharedPreferences.clear()

    /**
     * The one-argument getters use the library's built-in default for their type, for example
     * false here and 0 for numbers.
     */
    fun getBoolean(key: String): Preference<Boolean> = rxSharedPreferences.getBoolean(key)

    fun <T : Enum<T>> getEnum(key: String, defaultValue: T, enumClass: Class<T>): Preference<T> =
        rxSharedPreferences.getEnum(key, defaultValue, enumClass)

    fun getFloat(key: String): Preference<Float> = rxSharedPreferences.getFloat(key)

    fun getInteger(key: String): Preference<Int> = rxSharedPreferences.getInteger(key)

    fun getLong(key: String): Preference<Long> = rxSharedPreferences.getLong(key)

    /**
     * Objects have no built-in default, so the caller supplies both the default value and the
     * converter that turns the value into a string and back.
     */
    fun <T : Any> getObject(key: String, defaultValue: T, converter: Preference.Converter<T>): Preference<T> =
        rxSharedPreferences.getObject(key, defaultValue, converter)

    fun getString(key: String): Preference<String> = rxSharedPreferences.getString(key)

    fun getStringSet(key: String): Preference<Set<String>> = rxSharedPreferences.getStringSet(key)

    /**
     * These overloads let the caller choose the value returned when the key is missing.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
        rxSharedPreferences.getBoolean(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float): Preference<Float> =
        rxSharedPreferences.getFloat(key, defaultValue)

    fun getInteger(key: String, defaultValue: Int): Preference<Int> =
        rxSharedPreferences.getInteger(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Preference<Long> =
        rxSharedPreferences.getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String): Preference<String> =
        rxSharedPreferences.getString(key, defaultValue)

    fun getStringSet(key: String, defaultValue: Set<String>): Preference<Set<String>> =
        rxSharedPreferences.getStringSet(key, defaultValue)
}
