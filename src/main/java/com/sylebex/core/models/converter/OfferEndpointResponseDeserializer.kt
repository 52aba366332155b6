/*
 * Reads a redeem response that arrives as a JSON array, keeping its first element as a string
 * wrapped by wrapInList as eventIds; JSON null gives null.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.offers.RedeemResponse
import java.lang.reflect.Type
import util.wrapInList

class OfferEndpointResponseDeserializer : JsonDeserializer<RedeemResponse> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): RedeemResponse? = when {
        json.isJsonNull -> null
        else -> {
            // Only index 0 is read, so ["e1","e2"] yields eventIds built from "e1" alone.
            val jsonArray = json.asJsonArray

            RedeemResponse(
                eventIds = wrapInList(jsonArray[0].asString),
            )
        }
    }
}
