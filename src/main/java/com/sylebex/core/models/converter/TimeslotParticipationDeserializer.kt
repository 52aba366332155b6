/*
 * Fills a new TimeslotParticipation from an object with created_at, id and attendance_id, where
 * the attendance becomes an Attendee holding only its id.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.models2.Attendee
import conference.models.TimeslotParticipation
import java.lang.reflect.Type
import java.util.Date
import logging.Logger

class TimeslotParticipationDeserializer : JsonDeserializer<TimeslotParticipation> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TimeslotParticipation? {
        val participation =
            TimeslotParticipation()

        // The input must be an object, because there is no null or bare-id path here.
        val jsonObject: JsonObject = json.asJsonObject
        // A created_at value that the context cannot parse is logged and skipped, so the
        // participation is still returned without a creation date; errors in id or attendance_id
        // are not caught.
        try {
            participation.setCreatedAt(context.deserialize(
                jsonObject["created_at"],
                Date::class.java
            ))
        } catch (e: JsonParseException) {
            Logger.error(e, "Error parsing schedule timeslot date created_at")
        }

        val id: String = jsonObject["id"].asString
        participation.setId(id)

        val inviteeModel =
            Attendee()
        val attendanceId: String = jsonObject["attendance_id"].asString
        inviteeModel.attendeeId = attendanceId
        participation.setAttendance(
            inviteeModel)
        return participation
    }
}
