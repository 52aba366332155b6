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

    val all: List<(BackendServer) -> Unit> = listOf(::schedule, ::attendanceNotes, ::calendarEvents)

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
     * GET calendar_events/{id} answers one, POST calendar_events creates one, POST calendar_events/{id}/pin pins one ({"id", "calendar_event_id"};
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
        // A new meeting, organised by the caller and held in the caller's calendar: the request's fields
        // ({"title", "description", "starts_at", "ends_at", "location_name", "location_id"}) with its id.
        route("POST", EVENTS + "calendar_events") { call ->
            val body = call.body.asJsonObject
            val me = call.me().get("id")
            for (field in listOf("title", "starts_at", "ends_at")) if (body.get(field)?.isJsonNull != false) throw Failure(422, "missing $field")
            val id = java.util.UUID.randomUUID().toString()
            ok(store.insert("calendar_events", body.deepCopy().apply {
                addProperty("id", id)
                addProperty("type", "calendar_event")
                add("pin_id", com.google.gson.JsonNull.INSTANCE)
                add("source", JsonObject().apply { addProperty("id", id); addProperty("type", "user") })
                add("organizer", JsonObject().apply { add("id", me); addProperty("type", "attendance") })
                add("attendance_ids", com.google.gson.JsonArray().apply { add(me) })
            }), 201)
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
}
