/*
 * Builds a ColorTag from a bare id string, or from an object whose nested track_type supplies the
 * name.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import profile.ColorTag

class TrackTypeDeserializer : JsonDeserializer<ColorTag> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ColorTag? = when {
        json.isJsonNull -> null
        json.isJsonPrimitive -> ColorTag(
            _id = json.asString
        )
        else -> {
            val jsonObject = json.asJsonObject
            var colorHex: String? = null
            val colorHexJsonElement = jsonObject["color_hex"]
            // A JSON null color_hex leaves colorHex null instead of reading it as a string.
            if (!colorHexJsonElement.isJsonNull) {
                colorHex = jsonObject["color_hex"].asString
            }

            // id, track_type.name and profile_tag are read unconditionally, so a track_type of
            // {"name": "Workshop"} gives the name "Workshop".
            ColorTag(
                _id = jsonObject["id"].asString,
                name = jsonObject["track_type"].asJsonObject["name"].asString,
                colorHex = colorHex,
                profileTag = jsonObject["profile_tag"].asBoolean
            )
        }
    }
}
