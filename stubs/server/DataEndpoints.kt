/*
 * Part of the backend replacement (see BackendServer): the data download's conference-wide lists that the app asks
 * of other hosts by absolute URLs, listed in Endpoints.all: the talks' formats, the perks and the job listings (and
 * their redemption).
 */
package server

import com.google.gson.JsonArray
import server.BackendServer.Companion.ok

object DataEndpoints {

    /** The conference platform's host, as it arrives in the path (the app names it in an absolute URL). */
    const val PLATFORM = "api.conference-platform.example/"

    /** The events admin host, as it arrives in the path. */
    const val EVENTS_ADMIN = "admin.events.example/v1/"

    val all: List<(BackendServer) -> Unit> = listOf(::eventFormats, ::offerings)

    /** GET event_formats: every format of the conference's talks. */
    private fun eventFormats(server: BackendServer) = with(server) {
        route("GET", PLATFORM + "event_formats") { _ -> ok(store.list("event_formats")) }
    }

    /**
     * GET perks and GET job_listings: the offers of that event type, each with already_responded telling whether the
     * caller has redeemed it. POST {perks|job_listings}/{id}/redeem (an offer's redeem_url): the caller's redemption,
     * the posted form, is kept in collection "redemptions" and answered, outside the data envelope as the app reads it,
     * with the codes of the offers redeemed.
     */
    private fun offerings(server: BackendServer) = with(server) {
        for ((path, type) in listOf("perks" to "perk", "job_listings" to "job_listing")) {
            route("GET", EVENTS_ADMIN + path) { call ->
                val me = call.me().get("id").asString
                val redeemed = store.where("redemptions") { it.get("attendee_id")?.asString == me }.map { it.get("offer_id").asString }
                ok(JsonArray().apply {
                    store.where("offers") { it.get("event_type")?.asString == type }.forEach { offer ->
                        add(offer.deepCopy().apply { addProperty("already_responded", offer.get("id").asString in redeemed) })
                    }
                })
            }
            route("POST", EVENTS_ADMIN + path + "/{id}/redeem") { call ->
                val offer = store.get("offers", call.param("id"))
                store.insert("redemptions", call.body.asJsonObject.deepCopy().apply {
                    add("offer_id", offer.get("id")); add("attendee_id", call.me().get("id"))
                })
                BackendServer.Reply(200, JsonArray().apply { add(offer.get("id")) })
            }
        }
    }
}
