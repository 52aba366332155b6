/*
 * Deserializes an Industry given as a JSON null (giving null), a bare id string, or an object with
 * a required id and an optional name.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import entities.Industry
import java.lang.reflect.Type

class IndustryIdDeserializer : JsonDeserializer<Industry> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Industry? {
        return when {
            json.isJsonNull -> {
                null
            }
            json.isJsonPrimitive -> {
                Industry(json.asString)
            }
            else -> {
                val jsonObject = json.asJsonObject

                val id = jsonObject.get("id").asString
                // A missing name key becomes an empty string, so an object with only an id still
                // gives Industry(id, "").
                val name = jsonObject.get("name")?.asString ?: ""

                Industry(id, name)
            }
        }
    }
}
