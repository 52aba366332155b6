/*
 * Turns a JSON array of attendance references into a RealmList of Attendee stubs that hold only
 * ids, keeping array order and any duplicates.
 */
package com.sylebex.core.models.converter

import app.models2.Attendee
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type

class AttendancesIdListDeserializer : JsonDeserializer<RealmList<Attendee>> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<Attendee> {
        val attendances = RealmList<Attendee>()
        val array = json.asJsonArray

        for (item in array) {
            // Elements may be bare ids or objects with an id key, so ["a1", {"id": "a2"}] gives
            // two stubs with ids a1 and a2.
            val id: String = if (item.isJsonPrimitive)
                item.asString
            else
                item.asJsonObject["id"].asString

            val attendance = Attendee()
            attendance.attendeeId = id
            attendances.add(attendance)

        }

        return attendances
    }
}
