/*
 * Parses a JSON string into the list stored under its "response_status_id" key, using the injected
 * Gson to read it into a private holder class and returning only that list.
 */
package com.sylebex.data.schedule.timeslot.datasource.converter

import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class ScheduleMeetingFilterConverter(
    private val gson: Gson
) : Converter<String, List<String>> {

    override fun convert(value: String): List<String> {
        // The anonymous TypeToken subclass gives Gson the holder's type.
        val token: Type = object : TypeToken<ScheduleMeetingFilter>() {}.type
        return gson.fromJson<ScheduleMeetingFilter>(value, token).responseStatusId
    }

    private data class ScheduleMeetingFilter(
        @SerializedName("response_status_id")
        val responseStatusId: List<String>
    )

}
