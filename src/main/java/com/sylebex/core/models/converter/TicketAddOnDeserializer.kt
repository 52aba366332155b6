/*
 * Wraps any non-null JSON value in a Label by reading it as a string, so "VIP" yields Label(value
 * = "VIP") and JSON null yields null.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import model.Label

class TicketAddOnDeserializer : JsonDeserializer<Label?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Label? = when {
        json.isJsonNull -> null
        else -> Label(
            value = json.asString
        )
    }
}
