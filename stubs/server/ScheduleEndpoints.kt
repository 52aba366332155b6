/*
 * Part of the backend replacement (see BackendServer): the schedule area's operations, listed in
 * Endpoints.all: the conference's schedule tracks and timeslots, the caller's private notes on attendees and
 * calendar events.
 */
package server

import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Companion.ok
import server.BackendServer.Failure

object ScheduleEndpoints {

    /** The calendar events' host, as it arrives in the path (the app names it in absolute URLs). */
    const val EVENTS = "api.eventhub.example/"

    val all: List<(BackendServer) -> Unit> = listOf(::schedule, ::attendanceNotes, ::calendarEvents, ::invitations)

    /**
     * The schedule: GET schedule_tracks, GET schedule_timeslots, GET schedule_tracks/{id}/schedule_timeslots (the
     * timeslots whose schedule_track_ids hold the track) and GET schedule_timeslots/{id}, each answered 304 to
     * validators that still match; GET me/timeslots/{list}, the talks recommended to the caller.
     */
    private fun schedule(server: BackendServer) = with(server) {
        fun list(items: List<JsonObject>) = com.google.gson.JsonArray().apply { items.forEach { add(it) } }
        route("GET", Endpoints.REST + "schedule_tracks") { call -> call.conditional("schedule_tracks") { store.list("schedule_tracks") } }
        route("GET", Endpoints.REST + "schedule_timeslots") { call -> call.conditional("schedule_timeslots") { store.list("schedule_timeslots") } }
        route("GET", Endpoints.REST + "schedule_tracks/{id}/schedule_timeslots") { call ->
            val track = store.get("schedule_tracks", call.param("id")).get("id").asString
            call.conditional("schedule_timeslots") {
                list(store.where("schedule_timeslots") { slot -> slot.getAsJsonArray("schedule_track_ids")?.any { it.asString == track } == true })
            }
        }
        route("GET", Endpoints.REST + "schedule_timeslots/{id}") { call ->
            val slot = store.get("schedule_timeslots", call.param("id"))
            call.conditional("schedule_timeslots") { slot }
        }
        // The talks recommended to the caller (the {list} the app's remote config names): the timeslots on a topic
        // that the caller seeks or offers, as discovery items of type "timeslots".
        route("GET", Endpoints.REST + "me/timeslots/{list}") { call ->
            val me = call.me()
            val topics = listOf("seeking_topic_ids", "offering_topic_ids").flatMap { me.getAsJsonArray(it)?.map { t -> t.asString }.orEmpty() }.toSet()
            ok(list(store.where("schedule_timeslots") { slot -> slot.getAsJsonArray("conference_topic_ids")?.any { it.asString in topics } == true }
                .map { slot -> JsonObject().apply { addProperty("type", "timeslots"); add("id", slot.get("id")) } }))
        }
    }

    /**
     * The caller's notes on attendees: POST me/attendance_notes ({"subject_attendance_id", "content"}) writes
     * one on an attendee, PUT me/attendance_notes/{id} ({"content"}) changes one of the caller's, DELETE
     * removes it.
     */
    private fun attendanceNotes(server: BackendServer) = with(server) {
        fun mine(call: BackendServer.Call): JsonObject = store.get("attendance_notes", call.param("id")).also {
            if (it.get("author_id").asString != call.me().get("id").asString) throw Failure(404, "no attendance_notes ${call.param("id")}")
        }
        route("POST", Endpoints.REST + "me/attendance_notes") { call ->
            val body = call.body.asJsonObject
            val subject = store.get("attendees", body.get("subject_attendance_id")?.asString ?: throw Failure(422, "missing subject_attendance_id"))
            ok(store.insert("attendance_notes", JsonObject().apply {
                add("subject_attendance_id", subject.get("id"))
                add("content", body.get("content") ?: throw Failure(422, "missing content"))
                add("author_id", call.me().get("id"))
            }), 201)
        }
        route("PUT", Endpoints.REST + "me/attendance_notes/{id}") { call ->
            val content = call.body.asJsonObject.get("content") ?: throw Failure(422, "missing content")
            ok(store.update("attendance_notes", mine(call), JsonObject().apply { add("content", content) }))
        }
        route("DELETE", Endpoints.REST + "me/attendance_notes/{id}") { call ->
            store.delete("attendance_notes", mine(call).get("id").asString)
            noContent()
        }
    }

    /**
     * The caller's calendar events (those whose attendance_ids hold the caller): GET calendar_events lists them,
     * GET calendar_events/{id} answers one, POST calendar_events creates one, PUT and DELETE calendar_events/{id} change and
     * delete one of the caller's, POST calendar_events/{id}/pin pins one ({"id", "calendar_event_id"};
     * the event's pin_id) and DELETE .../pin takes the pin off.
     */
    private fun calendarEvents(server: BackendServer) = with(server) {
        fun mine(call: BackendServer.Call) = store.where("calendar_events") { event ->
            event.getAsJsonArray("attendance_ids")?.any { it.asString == call.me().get("id").asString } == true
        }
        fun one(call: BackendServer.Call) = mine(call).firstOrNull { it.get("id").asString == call.param("id") }
            ?: throw Failure(404, "no calendar_events ${call.param("id")}")
        route("GET", EVENTS + "calendar_events") { call -> ok(com.google.gson.JsonArray().apply { mine(call).forEach { add(it) } }) }
        route("GET", EVENTS + "calendar_events/{id}") { call -> ok(one(call)) }
        // A meeting's place as the request names it ({"location_id"}: a chosen location, {"location_name"}: a typed
        // place), kept as the event's "location" object that the app reads ({"type": "location", "id"} or
        // {"type": "text", "name"}); null when the request names none.
        fun place(body: JsonObject): JsonObject? {
            fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asString
            val locationId = field("location_id")
            val locationName = field("location_name")
            return when {
                locationId != null -> JsonObject().apply { addProperty("type", "location"); addProperty("id", locationId) }
                locationName != null -> JsonObject().apply { addProperty("type", "text"); addProperty("name", locationName) }
                else -> null
            }
        }
        // A new meeting, organised by the caller and held in the caller's calendar: the request's fields
        // ({"title", "description", "starts_at", "ends_at"}, and its place as the "location" object) with its id, and
        // the organiser's own invitation, accepted (the app lists a user's meetings by their invitations and marks the
        // organiser's among them).
        route("POST", EVENTS + "calendar_events") { call ->
            val body = call.body.asJsonObject
            val me = call.me().get("id")
            for (field in listOf("title", "starts_at", "ends_at")) if (body.get(field)?.isJsonNull != false) throw Failure(422, "missing $field")
            val id = java.util.UUID.randomUUID().toString()
            ok(store.insert("calendar_events", body.deepCopy().apply {
                remove("location_name")
                remove("location_id")
                place(body)?.let { add("location", it) }
                addProperty("id", id)
                addProperty("type", "calendar_event")
                add("pin_id", com.google.gson.JsonNull.INSTANCE)
                add("source", JsonObject().apply { addProperty("id", id); addProperty("type", "user") })
                add("organizer", JsonObject().apply { add("id", me); addProperty("type", "attendance") })
                add("attendance_ids", com.google.gson.JsonArray().apply { add(me) })
                add("invitations", com.google.gson.JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", java.util.UUID.randomUUID().toString())
                        addProperty("type", "invitation")
                        addProperty("hidden", false)
                        add("response", JsonObject().apply { addProperty("response_status", "accepted"); addProperty("responded_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())) })
                        add("invitee", JsonObject().apply { add("id", me); addProperty("type", "attendance") })
                        add("valid_response_status_ids", com.google.gson.JsonArray().apply { store.list("response_statuses").forEach { add(it.asJsonObject.get("id")) } })
                    })
                })
            }), 201)
        }
        // The organiser changes a meeting (PUT, the fields given: {"title", "description", "starts_at", "ends_at"}, and a
        // place named, which replaces the "location" object whole) or deletes it; another attendee gets 403.
        fun organised(call: BackendServer.Call) = one(call).also { event ->
            if (event.getAsJsonObject("organizer")?.get("id")?.asString != call.me().get("id").asString) throw Failure(403, "not the organizer")
        }
        route("PUT", EVENTS + "calendar_events/{id}") { call ->
            val body = call.body.asJsonObject
            val changes = JsonObject().apply {
                body.entrySet().filter { it.key in listOf("title", "description", "starts_at", "ends_at") }.forEach { add(it.key, it.value) }
            }
            val event = organised(call)
            place(body)?.let { event.remove("location"); changes.add("location", it) }
            ok(store.update("calendar_events", event, changes))
        }
        route("DELETE", EVENTS + "calendar_events/{id}") { call ->
            store.delete("calendar_events", organised(call).get("id").asString)
            noContent()
        }
        route("POST", EVENTS + "calendar_events/{id}/pin") { call ->
            val event = one(call)
            val pin = java.util.UUID.randomUUID().toString()
            store.update("calendar_events", event, JsonObject().apply { addProperty("pin_id", pin) })
            ok(JsonObject().apply {
                addProperty("id", pin)
                add("calendar_event_id", event.get("id"))
            }, 201)
        }
        route("DELETE", EVENTS + "calendar_events/{id}/pin") { call ->
            store.update("calendar_events", one(call), JsonObject().apply { add("pin_id", com.google.gson.JsonNull.INSTANCE) })
            noContent()
        }
    }
    /**
     * A calendar event's invitations (its "invitations" array): the organiser invites an attendee (POST
     * calendar_events/{id}/invitations, {"invitation": {"invitee": {"id"}}}) or takes an invitation back (DELETE
     * .../invitations/{invitation_id}); the invitee answers one (PUT .../invitations/{invitation_id}/response,
     * {"invitation": {"response_status_id"}}) with one of its valid response statuses.
     */
    private fun invitations(server: BackendServer) = with(server) {
        fun event(call: BackendServer.Call): JsonObject = store.get("calendar_events", call.param("calendar_event_id")).also { event ->
            if (event.getAsJsonArray("attendance_ids")?.any { it.asString == call.me().get("id").asString } != true)
                throw Failure(404, "no calendar_events ${call.param("calendar_event_id")}")
        }
        fun organised(call: BackendServer.Call): JsonObject = event(call).also { event ->
            if (event.getAsJsonObject("organizer").get("id").asString != call.me().get("id").asString) throw Failure(403, "not the organizer")
        }
        fun list(event: JsonObject) = event.getAsJsonArray("invitations") ?: com.google.gson.JsonArray().also { event.add("invitations", it) }
        fun one(event: JsonObject, call: BackendServer.Call) = list(event).map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == call.param("invitation_id") } ?: throw Failure(404, "no invitations ${call.param("invitation_id")}")
        route("POST", EVENTS + "calendar_events/{calendar_event_id}/invitations") { call ->
            val event = organised(call)
            val invitee = store.get("attendees", call.body.asJsonObject.getAsJsonObject("invitation")?.getAsJsonObject("invitee")?.get("id")?.asString
                ?: throw Failure(422, "missing invitee")).get("id")
            val invitation = JsonObject().apply {
                addProperty("id", java.util.UUID.randomUUID().toString())
                addProperty("type", "invitation")
                addProperty("hidden", false)
                add("invitee", JsonObject().apply { add("id", invitee); addProperty("type", "attendance") })
                add("valid_response_status_ids", com.google.gson.JsonArray().apply { store.list("response_statuses").forEach { add(it.asJsonObject.get("id")) } })
            }
            list(event).add(invitation)
            event.getAsJsonArray("attendance_ids").add(invitee)
            store.touch("calendar_events")
            ok(invitation, 201)
        }
        route("DELETE", EVENTS + "calendar_events/{calendar_event_id}/invitations/{invitation_id}") { call ->
            val event = organised(call)
            list(event).remove(one(event, call))
            store.touch("calendar_events")
            noContent()
        }
        route("PUT", EVENTS + "calendar_events/{calendar_event_id}/invitations/{invitation_id}/response") { call ->
            val event = event(call)
            val invitation = one(event, call)
            if (invitation.getAsJsonObject("invitee").get("id").asString != call.me().get("id").asString) throw Failure(403, "not the invitee")
            val status = call.body.asJsonObject.getAsJsonObject("invitation")?.get("response_status_id")?.asString ?: throw Failure(422, "missing response_status_id")
            if (invitation.getAsJsonArray("valid_response_status_ids")?.any { it.asString == status } != true) throw Failure(422, "invalid response_status_id")
            invitation.add("response", JsonObject().apply {
                addProperty("response_status", status)
                addProperty("responded_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()))
            })
            store.touch("calendar_events")
            noContent()
        }
    }
}
