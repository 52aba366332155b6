/*
 * Part of the backend replacement (see BackendServer): the link service's read API, for the links the
 * event made (the "links" collection: each link's url and the data it carries, such as the type and id of
 * the screen it opens). The app asks it what a scanned link that it cannot read itself stands for.
 */
package server

import server.BackendServer.Failure
import server.BackendServer.Reply

object LinkEndpoints {

    /** The link service's API host, as it arrives in the path. */
    const val LINK_API = "api2.branch.io/v1/"

    val all: List<(BackendServer) -> Unit> = listOf(::linkData)

    /** GET url?branch_key=&url=: the link as it was made (its alias, feature and data); an unknown link is 404. */
    private fun linkData(server: BackendServer) = with(server) {
        route("GET", LINK_API + "url", auth = false) { call ->
            if (call.param("branch_key").isBlank()) throw Failure(401, "no branch_key")
            val url = call.param("url")
            val link = store.where("links") { it.get("url")?.asString == url }.firstOrNull()
                ?: throw Failure(404, "no link $url")
            Reply(200, link)
        }
    }
}
