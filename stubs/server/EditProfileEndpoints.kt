/*
 * Part of the backend replacement (see BackendServer): the profile form's photo, listed in Endpoints.all (the form's
 * other fields go by PUT me). POST me/avatar takes the photo as the multipart part "avatar", keeps its bytes, points
 * the attendee's person.avatar_url at them and answers {"person": {...}}; GET avatars/{name} serves a kept photo.
 */
package server

import com.google.gson.JsonObject
import server.BackendServer.Companion.ok

object EditProfileEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::avatar)

    private fun avatar(server: BackendServer) = with(server) {
        val photos = mutableMapOf<String, ByteArray>()
        route("POST", Endpoints.REST + "me/avatar") { call ->
            val photo = part(call, "avatar") ?: throw BackendServer.Failure(422, "missing avatar")
            val me = call.me()
            val name = me.get("id").asString + "-" + photos.size + ".jpg"
            photos[name] = photo
            val person = JsonObject().apply { addProperty("avatar_url", url + "avatars/" + name) }
            store.update("attendees", me, JsonObject().apply { add("person", person) })
            ok(JsonObject().apply { add("person", me.getAsJsonObject("person")) })
        }
        route("GET", "avatars/{name}", auth = false) { call ->
            val photo = photos[call.param("name")] ?: throw BackendServer.Failure(404, "no photo")
            BackendServer.Reply(200, headers = mapOf("Content-Type" to "image/jpeg"), bytes = photo)
        }
    }

    /** The bytes of the multipart body's part [name] (its form-data name), or null without one. */
    private fun part(call: BackendServer.Call, name: String): ByteArray? {
        val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: return null
        // ISO-8859-1 keeps one char per byte, so the indexes found in the text are the bytes' own.
        val text = String(call.raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").firstOrNull { it.contains("name=\"$name\"") }?.let { part ->
            part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }
}
