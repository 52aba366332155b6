/*
 * Parses a JSON string with the injected Gson and returns the item list held under its "data"
 * field.
 */
package com.sylebex.data.about

import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson

internal class AboutDataConverter(
    private val gson: Gson
) : Converter<String, List<AboutItemData>> {

    override fun convert(value: String) =
        gson.fromJson(value, AboutData::class.java).data

}
