/*
 * Turns an invitation payload into a SearchFilter: JSON null gives null, a bare string gives a
 * filter built from that id, and an object must have type "invitation" before its id and hidden
 * flag are copied. The object path then passes the same JsonObject and filter to three helpers
 * that fill in the response status and time, the invitee, and the valid statuses. Each helper
 * writes different fields, so their order does not change the result.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.models2.Attendee
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date
import label.LabelEntity
import search3.SearchFilter

class InvitationDeserializer : JsonDeserializer<SearchFilter> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): SearchFilter? {
        val invitation: SearchFilter? = when {
            json.isJsonNull -> null
            // A reference such as "inv1" deserializes to a filter built only from that id.
            json.isJsonPrimitive -> SearchFilter(_id = json.asString)
            json.isJsonPrimitive -> {
                val id: String = json.asString
                val invitation2 =
                    SearchFilter()
                invitation2.setId(id)
                invitation2
            }
            else -> {
                val invitation =
                    SearchFilter()
                val jsonObject: JsonObject = json.asJsonObject
                // Any type other than exactly "invitation" ends the parse with
                // IllegalArgumentException rather than JsonParseException.
                val type: String = jsonObject["type"].asString
                if (SUPPORTED_INVITATION_TYPE != type) {
                    throw IllegalArgumentException(
                        "Type for invitation not supported: %s".format(type)
                    )
                }

                val id: String = jsonObject["id"].asString
                invitation.setId(id)
                // hidden is copied into enabled as is, so hidden true gives enabled true.
                invitation.enabled =
                    jsonObject["hidden"].asBoolean

                // parse response status
                parseResponse(jsonObject, invitation, context)
                parseInvitee(jsonObject, invitation)
                parseValidResponseStatusIds(jsonObject, invitation)
                invitation
            }
        }
        return invitation
    }

    @Throws(IllegalArgumentException::class)
    private fun parseInvitee(jsonObject: JsonObject, invitation: SearchFilter) {
        // A missing invitee, or one that is not an object, leaves category unchanged.
        val inviteeJsonElement: JsonElement? = jsonObject["invitee"]
        if (inviteeJsonElement?.isJsonObject == true) {
            val invitee: JsonObject = inviteeJsonElement.asJsonObject
            val inviteeId: String = invitee["id"].asString
            val inviteeType: String = invitee["type"].asString
            // Only invitee type "attendance" is accepted, and the resulting Attendee carries just
            // the id.
            if (SUPPORTED_INVITEE_TYPE != inviteeType) {
                throw IllegalArgumentException(
                    "Type for invitee not supported: %s".format(inviteeType)
                )
            }
            val inviteeModel =
                Attendee()
            inviteeModel.attendeeId = inviteeId
            invitation.category = inviteeModel
        }
    }

    @Throws(JsonParseException::class)
    private fun parseResponse(
        jsonObject: JsonObject,
        invitation: SearchFilter,
        context: JsonDeserializationContext,
    ) {
        val eventResponseStatusJsonElement: JsonElement? = jsonObject["response"]
        if (eventResponseStatusJsonElement?.isJsonObject == true) {
            val eventResponseStatus: JsonObject =
                eventResponseStatusJsonElement.asJsonObject
            val responseStatusId: String = eventResponseStatus["response_status"].asString
            invitation.location =
                LabelEntity(
                    _id = responseStatusId,
                )
            val respondedAtJsonElement: JsonElement? = eventResponseStatus["responded_at"]
            // When responded_at is absent or null, updatedAt keeps its prior value; otherwise the
            // Date handling registered with the context decides which formats parse.
            if (respondedAtJsonElement != null && !respondedAtJsonElement.isJsonNull) {
                invitation.updatedAt = context.deserialize<Date>(
                    respondedAtJsonElement,
                    Date::class.java
                )
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun parseValidResponseStatusIds(jsonObject: JsonObject, invitation: SearchFilter) {
        val validResponseStatusIdsJsonElement: JsonElement? =
            jsonObject["valid_response_status_ids"]
        // Without an array here validStatuses is left unchanged, while an empty array sets it to
        // an empty list.
        if (validResponseStatusIdsJsonElement?.isJsonArray == true) {
            val statuses: RealmList<LabelEntity> =
                RealmList()
            for (statusJsonElement in validResponseStatusIdsJsonElement.asJsonArray) {
                // Numbers and booleans pass as primitives and are read in string form, while an
                // object, array or JSON null entry aborts the whole parse.
                if (!statusJsonElement.isJsonPrimitive) {
                    throw IllegalArgumentException("Response status id cannot be different type than String!")
                }
                val statusId: String = statusJsonElement.asString
                // Each id becomes a LabelEntity with only its id set, kept in array order.
                statuses.add(
                    LabelEntity(statusId, null, null, null)
                )
            }
            invitation.validStatuses = statuses
        }
    }

    /**
     * Type strings are compared exactly, so "Invitation" with a capital letter is rejected.
     */
    companion object {
        private const val SUPPORTED_INVITATION_TYPE = "invitation"
        private const val SUPPORTED_INVITEE_TYPE = "attendance"
    }
}
