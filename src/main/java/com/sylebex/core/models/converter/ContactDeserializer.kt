/*
 * Builds a ScanRecord from one JSON object with a required scan time, id and scanned attendance
 * id, plus optional accept and reject times. All dates go through the Date deserializer registered
 * on the calling Gson.
 */
package com.sylebex.core.models.converter

import app.models2.Attendee
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import scan.ScanRecord
import java.lang.reflect.Type
import java.util.Date

class ContactDeserializer : JsonDeserializer<ScanRecord> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ScanRecord {
        val record = ScanRecord()
        val jsonObject = json.asJsonObject

        // scanned_at is passed to the context without a presence check, unlike the two optional
        // dates below.
        val scannedAt = context.deserialize<Date>(jsonObject.get("scanned_at"), Date::class.java)
        record.scannedAt = scannedAt
        record.id = jsonObject.get("id").asString

        val attendance = Attendee() // Only the id is mapped

        val scannedAttendanceId = jsonObject.get("scanned_attendance_id").asString
        attendance.attendeeId = scannedAttendanceId

        // The scanned attendee is stored as the record's category, as a stub that holds only its
        // id.
        record.category = attendance

        val acceptedAtJson = jsonObject.get("accepted_at")
        // A missing or JSON null accepted_at or rejected_at leaves that field unset.
        if (acceptedAtJson != null && !acceptedAtJson.isJsonNull) {
            val acceptedAt = context.deserialize<Date>(acceptedAtJson, Date::class.java)
            record.acceptedAt = acceptedAt
        }

        val rejectedAtJson = jsonObject.get("rejected_at")
        if (rejectedAtJson != null && !rejectedAtJson.isJsonNull) {
            val rejectedAt = context.deserialize<Date>(rejectedAtJson, Date::class.java)
            record.rejectedAt = rejectedAt
        }

        return record
    }
}
