/*
 * Builds a ConnectionEntity from a location payload, taking only an id from a bare string and
 * otherwise gathering fields from an object. Nested geography data is read in stages: its type,
 * then a geometry whose Point coordinates become one LocationEntity, then a properties name. The
 * results go into ConnectionEntity fields whose names differ from the payload keys; for example,
 * the geography type is stored in company and the city name in picture.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.connection.entity.ConnectionEntity
import app.connection.entity.LocationEntity
import io.realm.RealmList
import java.lang.reflect.Type
import logging.Logger

class LocationDeserializer : JsonDeserializer<ConnectionEntity> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ConnectionEntity? = when {
        json.isJsonNull -> null
        json.isJsonPrimitive -> ConnectionEntity(
            _id = json.asString
        )
        else -> {
            val jsonObject = json.asJsonObject
            val coordinates = RealmList<LocationEntity>()
            // geography and city default to the empty string when absent, while category defaults
            // to null, so callers see different empty values for these fields.
            var geography: String? = ""
            var category: String? = null
            var city: String? = ""
            val geographyJsonElement = jsonObject["geography"]
            if (geographyJsonElement?.isJsonObject == true) {
                val geographyJsonObject = geographyJsonElement.asJsonObject
                geography = geographyJsonObject["type"].asString
                val geometryJsonElement = geographyJsonObject["geometry"]
                if (geometryJsonElement?.isJsonObject == true) {
                    val geometry = geometryJsonElement.asJsonObject
                    category = geometry["type"].asString
                    // Point coordinates are ordered longitude first, so [13.4, 52.5] gives
                    // latitude 52.5 and longitude 13.4; any other geometry type is logged and
                    // leaves the list empty.
                    if ("Point" == category) {
                        val coordinatesJsonArray = geometry.getAsJsonArray("coordinates")
                        val location = LocationEntity(
                            latitude = coordinatesJsonArray[1].asDouble,
                            longitude = coordinatesJsonArray[0].asDouble
                        )
                        coordinates.add(location)
                    } else {
                        Logger.warn(
                            "Other types of coordinates not supported: %s",
                            category
                        )
                    }
                }
                val propertiesJsonElement = geographyJsonObject["properties"]
                if (propertiesJsonElement?.isJsonObject == true) {
                    val properties = propertiesJsonElement.asJsonObject
                    city = properties["name"].asString
                }
            }
            // livestream_url stays "" when missing or null, while venue below becomes null in the
            // same case.
            var livestreamUrl: String? = ""
            val livestreamUrlJsonElement = jsonObject["livestream_url"]
            if (livestreamUrlJsonElement != null && !livestreamUrlJsonElement.isJsonNull) {
                livestreamUrl = jsonObject["livestream_url"].asString
            }
            val venueElement = jsonObject["venue"]
            val venue = if (venueElement != null && !venueElement.isJsonNull) {
                jsonObject["venue"].asString
            } else {
                null
            }
            // A missing user_selectable key counts as accepted.
            ConnectionEntity(
                _id = jsonObject["id"].asString,
                name = jsonObject["name"].asString,
                company = geography,
                position = category,
                geometryCoordinates = coordinates,
                picture = city,
                accepted = if (jsonObject.has("user_selectable")) jsonObject["user_selectable"].asBoolean else true,
                location = livestreamUrl,
                message = venue
            )
        }
    }
}
