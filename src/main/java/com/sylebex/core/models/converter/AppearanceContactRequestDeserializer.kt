/*
 * Builds an InvitationRecord from one JSON object. The id, scanned_attendance_id and appearance_id
 * keys are read with asString, so each must be present and non-null or deserialization throws. The
 * accepted_at, rejected_at and scanned_at dates are optional and are decoded by whatever Date
 * deserializer the calling Gson has registered. The linked attendee and exhibitor are new stubs
 * that carry only their ids.
 */
package com.sylebex.core.models.converter

import app.invitation.InvitationRecord
import app.models.Exhibitor
import app.models2.Attendee
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Date

class AppearanceContactRequestDeserializer : JsonDeserializer<InvitationRecord> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InvitationRecord {
        val invitation = InvitationRecord()
        val jsonObject = json.asJsonObject

        val id = jsonObject.get("id").asString
        invitation.idValue = id

        val acceptedAtJson = jsonObject.get("accepted_at")
        // A missing key and a JSON null both leave the date unset instead of failing; the same
        // rule applies to the two dates below.
        if (acceptedAtJson != null && !acceptedAtJson.isJsonNull) {
            val acceptedAt = context.deserialize<Date>(acceptedAtJson, Date::class.java)
            invitation.acceptedAtDate = acceptedAt
        }

        val rejectedAtJson = jsonObject.get("rejected_at")
        if (rejectedAtJson != null && !rejectedAtJson.isJsonNull) {
            val rejectedAt = context.deserialize<Date>(rejectedAtJson, Date::class.java)
            invitation.rejectedAtDate = rejectedAt
        }

        val scannedAtJson = jsonObject.get("scanned_at")
        if (scannedAtJson != null && !scannedAtJson.isJsonNull) {
            val scannedAt = context.deserialize<Date>(scannedAtJson, Date::class.java)
            invitation.scannedAtDate = scannedAt
        }

        val scannedAttendance = Attendee() // Only the id is mapped

        val scannedAttendanceId = jsonObject.get("scanned_attendance_id").asString
        scannedAttendance.attendeeId = scannedAttendanceId

        invitation.scannedAttendanceRef = scannedAttendance

        val exhibitorInfo = Exhibitor() // Only the id is mapped

        val appearanceId = jsonObject.get("appearance_id").asString
        // Exhibitor gets its id through writeId, so the appearance id becomes the exhibitor stub's
        // id.
        exhibitorInfo.writeId(appearanceId)

        invitation.appearanceBean = exhibitorInfo

        return invitation
    }
}
