/*
 * Converts Dates to and from JSON strings with one shared DateFormat supplied at construction.
 * Parse errors are rethrown as JsonParseException.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.util.Date

class GsonDateAdapter(dateFormat: DateFormat) : JsonSerializer<Date>, JsonDeserializer<Date> {

    private val formatter: DateFormat = dateFormat

    /**
     * Both methods are synchronized because DateFormat instances are not thread-safe and this one
     * formatter is shared by every call.
     */
    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
        try {
            val formatted = formatter.parse(jsonElement.asString)
            return formatted
        } catch (exp: ParseException) {
            // Wrapping the ParseException lets Gson report a bad date string as an ordinary JSON
            // parse failure.
            throw JsonParseException(exp)
        }

    }

    @Synchronized
    override fun serialize(date: Date?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(formatter.format(date))
    }

}
