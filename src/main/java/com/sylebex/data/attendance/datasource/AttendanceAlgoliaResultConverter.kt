/*
 * Reads the "results" array of a multi-query JSON response and deserializes it with Gson into a
 * list of SearchResult<AttendanceHit>; malformed JSON comes out as IllegalStateException, which
 * AttendanceAlgoliaDataSource catches.
 */
package com.sylebex.data.attendance.datasource

import attendance2.AttendanceHit
import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject
import search.SearchResult

@Instrumented
class AttendanceAlgoliaResultConverter: Converter<JSONObject, List<SearchResult<AttendanceHit>>> {
    private val gson: Gson = GsonBuilder().create()

    override fun convert(value: JSONObject): List<SearchResult<AttendanceHit>> {
        val results = value.getJSONArray("results")
        // The parameterized type keeps the element type, so Gson builds AttendanceHit objects
        // instead of untyped maps.
        val gsonType = TypeToken.getParameterized(List::class.java,
                TypeToken.getParameterized(SearchResult::class.java, AttendanceHit::class.java).type).type
        return try {
            gson.fromJson(results.toString(), gsonType) as List<SearchResult<AttendanceHit>>
        } catch (exception: JsonSyntaxException) {
            throw IllegalStateException(exception)
        }
    }

}
