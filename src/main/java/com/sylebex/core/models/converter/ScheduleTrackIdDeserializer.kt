/*
 * Converts a channel payload into Channel2, taking a bare string as the id alone and otherwise
 * copying the object's fields. Optional stream and gatepass URLs default to empty strings, and the
 * default location is kept only as a ConnectionEntity reference holding its id.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.channel.Channel2
import app.connection.entity.ConnectionEntity
import java.lang.reflect.Type

class ScheduleTrackIdDeserializer : JsonDeserializer<Channel2> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Channel2? = when {
        json.isJsonNull -> null
        json.isJsonPrimitive -> Channel2(
            _id = json.asString,
        )
        else -> {
            val jsonObject = json.asJsonObject
            // "order" is read but not used; the channel always gets order 0
            val orderJsonElement = jsonObject["order"]
            if (orderJsonElement != null && !orderJsonElement.isJsonNull) {
                orderJsonElement.asInt
            }
            // liveUrl and gatePass start as "" rather than null, so a missing or JSON-null URL
            // reaches Channel2 as an empty string.
            var liveUrl = ""
            val liveUrlJsonElement = jsonObject["stream_source_url"]
            if (liveUrlJsonElement != null && !liveUrlJsonElement.isJsonNull) {
                liveUrl = jsonObject["stream_source_url"].asString
            }
            var gatePass = ""
            val gatePassJsonElement = jsonObject["gatepass_url"]
            if (gatePassJsonElement != null && !gatePassJsonElement.isJsonNull) {
                gatePass = jsonObject["gatepass_url"].asString
            }
            // The remaining keys are read unconditionally; a default_location_id such as "loc1"
            // becomes ConnectionEntity(_id = "loc1") with nothing else set from this payload.
            Channel2(
                _id = jsonObject["id"].asString,
                name = jsonObject["name"].asString,
                description = jsonObject["description"].asString,
                visible = jsonObject["visible"].asBoolean,
                iconChar = jsonObject["icon_character"].asString,
                order = 0,
                active = jsonObject["is_active"].asBoolean,
                curated = jsonObject["is_curated"].asBoolean,
                defaultLocation = ConnectionEntity(_id = jsonObject["default_location_id"].asString),
                streamSourceUrl = liveUrl,
                gatepassUrl = gatePass,
            )
        }
    }
}
