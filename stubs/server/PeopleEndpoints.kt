/*
 * Part of the backend replacement (see BackendServer): the people area's operations, listed in
 * Endpoints.all: the badges the caller has scanned.
 */
package server

import com.google.gson.JsonArray
import server.BackendServer.Companion.ok

object PeopleEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::scans)

    /**
     * The caller's scans (collection "scans": {"id", "scanner_id", "scanned_attendance_id", "scanned_at",
     * "accepted_at", "rejected_at"}): GET me/scans lists the ones the caller made.
     */
    private fun scans(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "me/scans") { call ->
            val me = call.me().get("id").asString
            ok(JsonArray().apply { store.where("scans") { it.get("scanner_id")?.asString == me }.forEach { add(it) } })
        }
    }
}
