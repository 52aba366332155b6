/*
 * Part of the backend replacement (see BackendServer): what an attendee's profile shows beside the attendee, listed
 * in Endpoints.all. Mutual connections with the caller: the attendees both are connected with (accepted connection
 * requests, collection "connection_requests": {"from_id", "to_id", "status"}), and the social network contacts both
 * have (collection "social_connections": {"attendance_id", "uid", "provider", "display_name", "avatar_url",
 * "profile_url"}, one entry per attendee and contact).
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import server.BackendServer.Companion.ok

object ProfileEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::mutualConnections, ::similarAttendances)

    private fun mutualConnections(server: BackendServer) = with(server) {
        /** The attendees that [id] has an accepted connection with. */
        fun connected(id: String): Set<String> = store.where("connection_requests") {
            it.get("status")?.asString == "accepted" && (it.get("from_id")?.asString == id || it.get("to_id")?.asString == id)
        }.map { if (it.get("from_id").asString == id) it.get("to_id").asString else it.get("from_id").asString }.toSet()

        fun contacts(id: String): List<JsonObject> = store.where("social_connections") { it.get("attendance_id")?.asString == id }

        fun key(contact: JsonObject) = contact.get("provider")?.asString + "/" + contact.get("uid")?.asString

        route("GET", Endpoints.REST + "attendances/{id}/mutual_attendee_connections") { call ->
            val mutual = connected(call.me().get("id").asString) intersect connected(call.param("id"))
            ok(JsonArray().apply { mutual.forEach { add(Endpoints.attendance(store, store.get("attendees", it))) } })
        }
        route("GET", Endpoints.REST + "attendances/{id}/mutual_social_connections") { call ->
            val mine = contacts(call.me().get("id").asString).map(::key).toSet()
            ok(JsonArray().apply { contacts(call.param("id")).filter { key(it) in mine }.forEach { add(it) } })
        }
    }

    /** How much [other] has in common with [attendee]: one point for the same industry and country, one a topic matched. */
    private fun similarity(attendee: JsonObject, other: JsonObject): Int {
        fun ids(who: JsonObject, field: String) = who.getAsJsonArray(field)?.map { it.asString }?.toSet().orEmpty()
        fun same(field: (JsonObject) -> String?) = if (field(attendee) != null && field(attendee) == field(other)) 1 else 0
        return same { it.get("conference_industry_id")?.asString } +
            same { it.getAsJsonObject("person")?.get("country_id")?.asString } +
            (ids(attendee, "seeking_topic_ids") intersect ids(other, "offering_topic_ids")).size +
            (ids(attendee, "offering_topic_ids") intersect ids(other, "seeking_topic_ids")).size
    }

    private fun similarAttendances(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "similar_attendances/{id}") { call ->
            call.conditional("attendees") {
                val attendee = store.get("attendees", call.param("id"))
                val ranked = store.list("attendees").map { it.asJsonObject }
                    .filter { it.get("id").asString != attendee.get("id").asString }
                    .map { it to similarity(attendee, it) }.filter { it.second > 0 }.sortedByDescending { it.second }
                JsonArray().apply { ranked.forEach { (other, _) -> add(JsonObject().apply { add("attendance_id", other.get("id")) }) } }
            }
        }
    }
}
