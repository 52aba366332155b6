/*
 * Part of the backend replacement (see BackendServer): the schedule area's operations, listed in
 * Endpoints.all: the caller's private notes on attendees.
 */
package server

import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Companion.ok
import server.BackendServer.Failure

object ScheduleEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::attendanceNotes)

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
}
