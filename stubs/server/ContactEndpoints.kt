/*
 * Part of the backend replacement (see BackendServer): the people at the event whom the caller knows from elsewhere,
 * listed in Endpoints.all. GET me/connections/{service} answers {"description", "connections": [{"id", "type"}],
 * "last_modified"}: for "phonebook", the attendees whose ticket e-mail or phone number is among the caller's uploaded
 * contacts (collection "contacts", SHA-256 digests; last_modified is the upload's time, the caller's
 * person.contacts_uploaded_at); for a social network ("facebook", "twitter"), the attendees whose connected account of
 * that network (person.social_authentications) is among the caller's contacts there (collection "social_connections":
 * {"attendance_id", "provider", "uid", ...}).
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import server.BackendServer.Companion.ok
import java.security.MessageDigest

object ContactEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::connections)

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The digests of an uploaded contact: its e-mails' and its numbers' (international and local). */
    private fun digests(contact: JsonObject): List<String> =
        contact.getAsJsonArray("emails").orEmpty().mapNotNull { it.asJsonObject.get("digest")?.asString } +
            contact.getAsJsonArray("phone_numbers").orEmpty().flatMap { number ->
                listOf("international", "local").mapNotNull { number.asJsonObject.getAsJsonObject(it)?.get("digest")?.asString }
            }

    private fun JsonArray?.orEmpty() = this?.toList() ?: emptyList()

    private fun connections(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "me/connections/{service}") { call ->
            val me = call.me()
            val myId = me.get("id").asString
            val service = call.param("service")
            val others = store.list("attendees").map { it.asJsonObject }.filter { it.get("id").asString != myId }
            val person = me.getAsJsonObject("person")
            val found = when (service) {
                "phonebook" -> {
                    val known = store.find("contacts", myId)?.getAsJsonArray("contacts").orEmpty()
                        .flatMap { digests(it.asJsonObject) }.toSet()
                    others.filter { attendee ->
                        listOfNotNull(attendee.getAsJsonObject("ticket")?.get("email"), attendee.getAsJsonObject("person")?.get("phone_number"))
                            .filter { it.isJsonPrimitive }.map { it.asString.trim() }
                            .any { sha256(it) in known || sha256(it.lowercase()) in known }
                    }
                }
                "facebook", "twitter" -> {
                    val known = store.where("social_connections") {
                        it.get("attendance_id")?.asString == myId && it.get("provider")?.asString.equals(service, ignoreCase = true)
                    }.mapNotNull { it.get("uid")?.asString }.toSet()
                    others.filter { attendee ->
                        attendee.getAsJsonObject("person")?.getAsJsonArray("social_authentications").orEmpty().any {
                            it.asJsonObject.get("provider")?.asString.equals(service, ignoreCase = true) &&
                                it.asJsonObject.get("uid")?.asString in known
                        }
                    }
                }
                else -> throw BackendServer.Failure(404, "no such service")
            }
            ok(JsonObject().apply {
                addProperty("description", when (found.size) {
                    0 -> "None of your contacts are here yet."
                    1 -> "1 of your contacts is here."
                    else -> "${found.size} of your contacts are here."
                })
                add("connections", JsonArray().apply {
                    found.forEach { attendee -> add(JsonObject().apply { add("id", attendee.get("id")); addProperty("type", "attendances") }) }
                })
                add("last_modified", if (service == "phonebook") person.get("contacts_uploaded_at") else null)
            })
        }
    }
}
