/*
 * Builds an Invitation from one JSON object. The id and attendance_id are required; accepted_at
 * and rejected_at are optional dates decoded through the calling Gson's Date deserializer. Every
 * value is applied through the Invitation's update methods rather than by direct assignment.
 */
package com.sylebex.core.models.converter

import app.invitation2.Invitation
import app.models2.Attendee
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Date

class ContactRequestDeserializer : JsonDeserializer<Invitation> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Invitation {
        val invitation = Invitation()
        val jsonObject = json.asJsonObject

        val id = jsonObject.get("id").asString
        // The request id is passed to updateMessage.
        invitation.updateMessage(id)

        val contact = Attendee() // Only the id is mapped

        val attendanceId = jsonObject.get("attendance_id").asString
        contact.attendeeId = attendanceId

        // The attendance becomes an Attendee stub holding only its id and is handed to
        // updateReply.
        invitation.updateReply(contact)

        val acceptedAtJson = jsonObject.get("accepted_at")
        // Missing or JSON null dates skip the matching update call.
        if (acceptedAtJson != null && !acceptedAtJson.isJsonNull) {
            val acceptedAt = context.deserialize<Date>(acceptedAtJson, Date::class.java)
            invitation.updateAcceptedAt(acceptedAt)
        }

        val rejectedAtJson = jsonObject.get("rejected_at")
        if (rejectedAtJson != null && !rejectedAtJson.isJsonNull) {
            val rejectedAt = context.deserialize<Date>(rejectedAtJson, Date::class.java)
            invitation.updateRejectedAt(rejectedAt)
        }

        return invitation
    }
}
