/*
 * Part of the backend replacement (see BackendServer): the data download's conference-wide lists that the app asks
 * of other hosts by absolute URLs, listed in Endpoints.all: the talks' formats.
 */
package server

import server.BackendServer.Companion.ok

object DataEndpoints {

    /** The conference platform's host, as it arrives in the path (the app names it in an absolute URL). */
    const val PLATFORM = "api.conference-platform.example/"

    val all: List<(BackendServer) -> Unit> = listOf(::eventFormats)

    /** GET event_formats: every format of the conference's talks. */
    private fun eventFormats(server: BackendServer) = with(server) {
        route("GET", PLATFORM + "event_formats") { _ -> ok(store.list("event_formats")) }
    }
}
