/*
 * Parses a JSON string into ConferenceInfoData with Gson and returns its data list; malformed JSON
 * makes Gson throw rather than return.
 */
package com.sylebex.data.conferenceinfo

import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConferenceInfoConverter(
    private val gson: Gson
) : Converter<String, List<ConferenceInfoItemData>> {

    override fun convert(value: String): List<ConferenceInfoItemData> {
        return gson.fromJson(value, ConferenceInfoData::class.java).data
    }
}
