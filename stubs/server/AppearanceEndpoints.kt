/*
 * Part of the backend replacement (see BackendServer): the exhibitors' operations, listed in
 * Endpoints.all: the paged list of appearances (collection "appearances"), and the exhibitors' requests
 * for the caller's contact (collection "scans_appearances").
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Companion.ok

object AppearanceEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::appearances, ::contactRequests)

    /**
     * GET appearances?page=&per_page= answers one page (the first by default) with the collection's
     * validators, and a Link header naming the next page while one follows.
     */
    private fun appearances(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "appearances") { call ->
            val perPage = call.query["per_page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 200
            val page = call.query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val all = store.list("appearances")
            val reply = call.conditional("appearances") {
                JsonArray().apply { all.drop((page - 1) * perPage).take(perPage).forEach { add(it) } }
            }
            val next = if (page * perPage < all.size()) mapOf("Link" to "<appearances?page=${page + 1}&per_page=$perPage>; rel=\"next\"") else emptyMap()
            BackendServer.Reply(reply.status, reply.body, reply.headers + next)
        }
    }

    /**
     * The exhibitors that scanned the caller ({"id", "scanned_attendance_id", "appearance_id", "scanned_at",
     * "accepted_at", "rejected_at"}): GET me/scans_appearances lists the caller's; PUT .../{id}/accept or
     * .../reject answers one (the time of the answer).
     */
    private fun contactRequests(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "me/scans_appearances") { call ->
            val me = call.me().get("id").asString
            ok(JsonArray().apply { store.where("scans_appearances") { it.get("scanned_attendance_id")?.asString == me }.forEach { add(it) } })
        }
        for ((answer, field) in listOf("accept" to "accepted_at", "reject" to "rejected_at")) {
            route("PUT", Endpoints.REST + "me/scans_appearances/{id}/$answer") { call ->
                val me = call.me().get("id").asString
                val request = store.get("scans_appearances", call.param("id"))
                if (request.get("scanned_attendance_id")?.asString != me) throw BackendServer.Failure(404, "no request ${call.param("id")}")
                store.update("scans_appearances", request, JsonObject().apply { addProperty(field, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())) })
                noContent()
            }
        }
    }
}
