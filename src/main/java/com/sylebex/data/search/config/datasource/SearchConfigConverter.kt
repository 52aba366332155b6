/*
 * Turns a JSON string shaped as an ApiResponse wrapping an IndexSet into that IndexSet, returning
 * null when the response has no data.
 */
package com.sylebex.data.search.config.datasource

import com.sylebex.data.base.network.ApiResponse
import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.index.IndexSet

class SearchConfigConverter(private val gson: Gson) : Converter<String, IndexSet?> {

    override fun convert(value: String): IndexSet? {
        // The TypeToken keeps the generic argument, so Gson can build the nested IndexSet.
        val type = object : TypeToken<ApiResponse<IndexSet>>() {}.type
        return gson.fromJson<ApiResponse<IndexSet>>(value, type).data
    }
}
