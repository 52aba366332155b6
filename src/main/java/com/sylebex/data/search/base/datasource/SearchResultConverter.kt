package com.sylebex.data.search.base.datasource

import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import models.Identifiable
import org.json.JSONObject
import search.SearchResult

/**
 * A Converter of the instance of [JSONObject] into a [SearchResult] instance.
 */
@Instrumented
class SearchResultConverter<T : Identifiable>
/**
 * @param hitClass   the class that is converted into a [SearchResult] instance.
 */
    (private val hitClass: Class<T>) : Converter<JSONObject, SearchResult<T>> {

    private val gson: Gson = GsonBuilder().create()

    /**
     * Converts the [JSONObject] into a [SearchResult] object.
     *
     * @param value the [JSONObject], that this converter instance consumes and
     * converts into a [SearchResult] instance.
     * @return the result of the conversion.
     */
    override fun convert(value: JSONObject): SearchResult<T> {
        // Builds the type SearchResult<T> at runtime from hitClass, because Gson cannot recover an
        // erased type argument.
        val type = TypeToken.getParameterized(SearchResult::class.java, hitClass).type
        try {
            return gson.fromJson(value.toString(), type)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is rethrown as IllegalStateException, which the network data source
            // catches and emits as an error.
            throw IllegalStateException(e)
        }
    }
}
