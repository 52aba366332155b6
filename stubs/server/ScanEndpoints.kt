/*
 * Part of the backend replacement (see BackendServer): the web-app login host. The app posts the
 * uuid that the web app shows as a QR code (Base64 of its text); the signed-in attendee's session
 * for that uuid is kept, for the web app to pick up.
 */
package server

import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Failure
import java.util.Base64

object ScanEndpoints {

    /** The web-app login host, as it arrives in the path. */
    const val WEB_APP_LOGIN = "wslogin.event-platform.example/"

    val all: List<(BackendServer) -> Unit> = listOf(::webAppLogin)

    /** POST auth signs the web app's session (uuid, Base64) in as the caller; a uuid that is not Base64 is refused. */
    private fun webAppLogin(server: BackendServer) = with(server) {
        route("POST", WEB_APP_LOGIN + "auth") { call ->
            val encoded = call.body.asJsonObject.get("uuid")?.asString ?: throw Failure(422, "no uuid")
            val uuid = try {
                String(Base64.getDecoder().decode(encoded), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                throw Failure(422, "uuid is not Base64")
            }
            store.insert("web_app_sessions", JsonObject().apply {
                addProperty("uuid", uuid)
                add("attendee_id", call.me().get("id"))
            })
            noContent()
        }
    }
}
