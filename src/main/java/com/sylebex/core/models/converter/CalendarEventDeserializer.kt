/*
 * Deserializes a calendar event as a JSON null, a bare id string or a full object. A full object
 * must have type calendar_event, and its fields are copied onto an Event2. Nested references for
 * location, organizer, source and app link become small stub objects that keep only an id and a
 * type, or a name. Dates and invitation filters are decoded through the Gson context, so they use
 * the adapters registered with the calling Gson instance. Unknown event or organizer types raise
 * IllegalArgumentException rather than JsonParseException.
 */
package com.sylebex.core.models.converter

import app.connection.entity.ConnectionEntity
import app.models2.Attendee
import calendar.model.Calendar2
import calendar.model.Category
import calendar.model.Event2
import calendar.model.Owner
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date
import search3.SearchFilter

class CalendarEventDeserializer : JsonDeserializer<Event2> {

    /**
     * A missing or non-object app_link leaves calendar unset; otherwise both its id and type are
     * required.
     */
    private fun parseAppLink(jsonObject: JsonObject, model: Event2) {
        val appLinkReferenceJson = jsonObject.get("app_link")
        if (appLinkReferenceJson != null && appLinkReferenceJson.isJsonObject) {
            val appLinkReference = appLinkReferenceJson.asJsonObject
            val appLinkId = appLinkReference["id"].asString
            val appLinkType = appLinkReference["type"].asString
            model.calendar = Calendar2().also {
                it.id = appLinkId
                it.type = appLinkType
            }
        }
    }

    /**
     * Stores the location as an Owner on model.owner, so it must run after model.id is set,
     * because it copies that id.
     */
    private fun parseLocation(jsonObject: JsonObject, model: Event2) {
        val locationRawJson = jsonObject["location"]

        if (locationRawJson != null && locationRawJson.isJsonObject) {
            val locationObj = locationRawJson.asJsonObject
            val location = Owner()
            val locationType = locationObj["type"].asString

            location.type = locationType

            // For type "location" only a ConnectionEntity reference with the given id is kept; for
            // type "text" only the name is kept; any other type keeps just the type and the id.
            when(locationType) {
                "location" -> {
                    val locationReferenceId = locationObj["id"].asString
                    val connectionEntity = ConnectionEntity()
                    connectionEntity._id = locationReferenceId
                    location.group = connectionEntity
                }
                "text" -> {
                    location.name = locationObj["name"].asString
                }
            }

            // The Owner takes the event's own id instead of an id from the location JSON.
            location.setId(model.id)
            model.owner = location
        }
    }

    /**
     * A missing or null ends_at leaves endDate unset.
     */
    private fun parseEndsAt(model: Event2, jsonObject: JsonObject, context: JsonDeserializationContext) {
        val endsAtRaw = jsonObject["ends_at"]
        if (endsAtRaw != null && !endsAtRaw.isJsonNull) {
            model.endDate = context.deserialize(endsAtRaw, Date::class.java)
        }
    }

    /**
     * Each array element goes through the context as a SearchFilter, and null results are skipped,
     * so the list can be shorter than the array. A missing or non-array value leaves invitations
     * unset.
     */
    private fun parseInvitations(model: Event2, jsonObject: JsonObject, context: JsonDeserializationContext) {
        val invitationsRawJson: JsonElement? = jsonObject["invitations"]
        if (invitationsRawJson != null && invitationsRawJson.isJsonArray) {
            val filters = RealmList<SearchFilter>()
            for (filterJson in invitationsRawJson.asJsonArray) {
                val filter = context.deserialize<SearchFilter>(filterJson, SearchFilter::class.java)
                filter?.let { filters.add(it) }
            }
            model.invitations = filters
        }
    }

    /**
     * Only organizers of type attendance are accepted; they become an Attendee stub stored in
     * model.location, and any other type throws.
     */
    private fun parseOrganizer(jsonObject: JsonObject, model: Event2) {
        val organizerJson = jsonObject["organizer"]
        if (organizerJson != null && organizerJson.isJsonObject) {
            val organizerObj = organizerJson.asJsonObject
            val organizerId = organizerObj["id"].asString
            when(organizerObj["type"].asString) {
                "attendance" -> {
                    val attendance = Attendee()
                    attendance.attendeeId = organizerId
                    model.location = attendance
                }
                else -> {
                    throw IllegalArgumentException(
                        "Type for organizer not supported: ${organizerObj["type"].asString}"
                    )
                }
            }
        }
    }

    /**
     * Source becomes a Category stub on model.category holding only the source's id and type.
     */
    private fun parseSource(jsonObject: JsonObject, model: Event2) {
        val sourceJson = jsonObject["source"]
        if (sourceJson != null && sourceJson.isJsonObject) {
            val sourceObj = sourceJson.asJsonObject
            val sourceId = sourceObj["id"].asString
            val sourceType = sourceObj["type"].asString
            model.category = Category().also {
                it.id = sourceId
                it.type = sourceType
            }
        }
    }

    /**
     * A missing or null starts_at leaves startDate unset.
     */
    private fun parseStartsAt(model: Event2, jsonObject: JsonObject, context: JsonDeserializationContext) {
        val startsAtRaw = jsonObject["starts_at"]
        if (startsAtRaw != null && !startsAtRaw.isJsonNull) {
            model.startDate = context.deserialize(startsAtRaw, Date::class.java)
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Event2? {
        val model: Event2

        when {
            // A JSON null gives a null event rather than an empty Event2.
            json.isJsonNull -> return null
            // A bare string is treated as the event id, and every other field stays at its
            // default.
            json.isJsonPrimitive -> {
                model = Event2()
                model.id = json.asString
            }
            else -> {
                model = Event2()
                val jsonObject = json.asJsonObject
                // Mandatory
                when(jsonObject["type"].asString) {
                    "calendar_event" -> {
                        // The id is assigned first because parseLocation copies it into the
                        // location Owner.
                        model.id = jsonObject["id"].asString

                        // The title is required; a missing or null title throws.
                        model.title = jsonObject["title"].asString

                        val descriptionRawJson = jsonObject["description"]
                        // A JSON null description leaves the field at its default value.
                        if (!descriptionRawJson.isJsonNull) {
                            model.description = descriptionRawJson.asString
                        }

                        this.parseStartsAt(model, jsonObject, context)
                        this.parseEndsAt(model, jsonObject, context)
                        this.parseLocation(jsonObject, model)
                        this.parseOrganizer(jsonObject, model)
                        this.parseInvitations(model, jsonObject, context)

                        val pinIdJson = jsonObject["pin_id"]
                        if (!pinIdJson.isJsonNull) {
                            model.pin = pinIdJson.asString
                        }

                        // The deep_link key is checked with has first, so an absent key and a null
                        // value are both skipped.
                        if (jsonObject.has("deep_link")) {
                            val deepLinkJson = jsonObject["deep_link"]
                            if (!deepLinkJson.isJsonNull) {
                                model.url = deepLinkJson.asString
                            }
                        }

                        this.parseSource(jsonObject, model)
                        this.parseAppLink(jsonObject, model)
                    }
                    else -> {
                        throw IllegalArgumentException(
                            "Type for calendar event not supported: ${jsonObject["type"].asString}"
                        )
                    }
                }
            }
        }

        return model
    }
}
