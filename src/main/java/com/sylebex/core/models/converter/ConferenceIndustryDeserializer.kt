/*
 * Reads a UserProfile reference that may be a JSON null (giving null), a bare id string, or an
 * object with a required id and an optional industry. When the industry is present it must be an
 * object with both an id and a name, and it becomes a new Industry attached to the profile.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import entities.Industry
import entities.UserProfile
import java.lang.reflect.Type

class ConferenceIndustryDeserializer : JsonDeserializer<UserProfile> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserProfile? {
        return when {
            json.isJsonNull -> {
                null
            }
            // A bare string becomes a profile holding only that id, with no industry.
            json.isJsonPrimitive -> {
                UserProfile().also {
                    it.id = json.asString
                }
            }
            else -> {
                val jsonObject = json.asJsonObject

                val id = jsonObject["id"].asString
                val industryRawJSON = jsonObject["industry"]
                // A missing or null industry gives a profile whose industry is null; a non-object
                // value makes asJsonObject throw.
                val industry = if (industryRawJSON != null && !industryRawJSON.isJsonNull) {
                    industryRawJSON.asJsonObject.takeIf {
                        !it.isJsonNull
                    }?.let {
                        val industryId = it["id"].asString
                        val name = it["name"].asString
                        Industry().also { ind ->
                            ind._id = industryId
                            ind.name = name
                        }
                    }
                } else {
                    null
                }

                UserProfile().also {
                    it.id = id
                    it.industry = industry
                }
            }
        }
    }
}
