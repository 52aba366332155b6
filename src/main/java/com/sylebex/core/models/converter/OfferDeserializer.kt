/*
 * Maps an offer object to an Offer, reading each field unconditionally except appearance_id, which
 * may be missing or null and then leaves appearance null. It has no null or bare-id path, so the
 * input must be a JSON object.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.models.Exhibitor
import app.offers.Offer
import java.lang.reflect.Type

class OfferDeserializer : JsonDeserializer<Offer> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Offer {
        val jsonObject = json.asJsonObject
        val exhibitorId = jsonObject["appearance_id"]
        val id = jsonObject["id"].asString
        val title = jsonObject["title"].asString
        val description = jsonObject["description"].asString
        val redeemUrl = jsonObject["redeem_url"].asString
        // already_responded is read into the value named unlimited and passed on as
        // alreadyResponded.
        val unlimited = jsonObject["already_responded"].asBoolean
        val activation = jsonObject["activation"].asString
        val type = jsonObject["event_type"].asString
        val spacesAvailable = jsonObject["spaces_available"].asBoolean
        val termsAndConditions = jsonObject["terms_and_conditions"].asString
        // A present appearance_id such as "a1" becomes an Exhibitor carrying only that id.
        val exhibitor: Exhibitor? =
            if (exhibitorId != null && !exhibitorId.isJsonNull) {
                val stringId =
                    jsonObject["appearance_id"].asString
                Exhibitor(exhibitorId = stringId)
            } else {
                null
            }
        return Offer(
            _id = id,
            title = title,
            description = description,
            redeemUrl = redeemUrl,
            alreadyResponded = unlimited,
            appearance = exhibitor,
            activation = activation,
            eventType = type,
            spacesAvailable = spacesAvailable,
            termsAndConditions = termsAndConditions
        )
    }
}
