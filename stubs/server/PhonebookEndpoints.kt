/*
 * Part of the backend replacement (see BackendServer): the phone book upload, listed in Endpoints.all.
 * POST me/contacts keeps the caller's hashed contacts (collection "contacts", one entry per caller) and
 * stamps the caller's person with the time of the upload (contacts_uploaded_at), which GET me answers.
 */
package server

import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent

object PhonebookEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::contacts)

    private fun contacts(server: BackendServer) = with(server) {
        route("POST", Endpoints.REST + "me/contacts") { call ->
            val me = call.me()
            val contacts = call.body.asJsonObject.getAsJsonArray("contacts") ?: throw BackendServer.Failure(422, "missing contacts")
            val owner = me.get("id").asString
            store.find("contacts", owner)?.let { store.delete("contacts", owner) }
            store.insert("contacts", JsonObject().apply { addProperty("id", owner); add("contacts", contacts) })
            val now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())
            store.update("attendees", me, JsonObject().apply { add("person", JsonObject().apply { addProperty("contacts_uploaded_at", now) }) })
            noContent()
        }
    }
}
