/*
 * Deserializes a Country reference given as a JSON null (giving null), a bare string or a full
 * object.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.country2.Country
import java.lang.reflect.Type

class CountryDeserializer : JsonDeserializer<Country> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Country? {
        return when {
            json.isJsonNull -> {
                null
            }
            // A bare string goes to the single-argument Country constructor.
            json.isJsonPrimitive -> {
                Country(json.asString)
            }
            else -> {
                val jsonObject = json.asJsonObject

                val id = jsonObject.get("id").asString
                val name = jsonObject.get("name").asString

                val callingCode = jsonObject.get("calling_code").asString
                val iso2Code = jsonObject.get("alpha2_code").asString
                val pos = jsonObject.get("pos").asInt

                // Arguments are passed in a different order from the one they are read in: pos
                // comes before callingCode. All five keys are required, and pos must be readable
                // as an int.
                Country(id, name, iso2Code, pos, callingCode)
            }
        }

    }
}
