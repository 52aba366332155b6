/*
 * Parses a JSON string whose top-level data field holds a list of Conference records, using Gson
 * and a TypeToken for a private wrapper class.
 */
package com.sylebex.data.contenttheme.datasource.converter

import app.conference.Conference
import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentThemeConverter(private val gson: Gson) :
    Converter<String, List<Conference>> {
    override fun convert(value: String): List<Conference> {
        val apiResponseWrapperType = object : TypeToken<ContentThemeDataWrapper>() {}.type
        // If the JSON is malformed, Gson throws here and the exception goes straight to the
        // caller.
        val dataWrapper: ContentThemeDataWrapper =
            gson.fromJson(value, apiResponseWrapperType)
        return dataWrapper.data
    }

    private data class ContentThemeDataWrapper(@SerializedName("data") val data: List<Conference>)
}
