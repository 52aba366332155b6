/*
 * Part of the backend replacement (see BackendServer): the onboarding steps' operations, listed in
 * Endpoints.all: the phone number's verification by a code sent to it.
 */
package server

import com.google.gson.JsonObject
import java.security.SecureRandom

object OnboardingEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::phoneVerification)

    private val random = SecureRandom()

    /**
     * PUT me/people/verify_phone_number ({"phone_number"}) sends a new four-digit code to the number (kept in
     * collection "phone_verifications": {"id" = the attendee's id, "phone_number", "code"}, where a test reads
     * what the SMS would carry); PUT me/people/verify_pin_code ({"verification_code"}) checks it and, when it
     * matches, keeps the number on the attendee's person as verified. Both answer {"status", "body"} (not in the
     * "data" envelope; the app reads them as they come): 200, or 422 with the reason.
     */
    private fun phoneVerification(server: BackendServer) = with(server) {
        route("PUT", Endpoints.REST + "me/people/verify_phone_number") { call ->
            val number = call.body.asJsonObject.get("phone_number")?.asString.orEmpty()
            if (!number.matches(Regex("\\+?[0-9]{6,15}"))) return@route BackendServer.Reply(200, result(422, "The phone number is not valid"))
            val id = call.me().get("id").asString
            store.find("phone_verifications", id)?.let { store.delete("phone_verifications", id) }
            store.insert("phone_verifications", JsonObject().apply {
                addProperty("id", id)
                addProperty("phone_number", number)
                addProperty("code", "%04d".format(random.nextInt(10_000)))
            })
            BackendServer.Reply(200, result(200, "A code was sent to $number"))
        }
        route("PUT", Endpoints.REST + "me/people/verify_pin_code") { call ->
            val me = call.me()
            val pending = store.find("phone_verifications", me.get("id").asString)
            if (pending == null || pending.get("code").asString != call.body.asJsonObject.get("verification_code")?.asString) {
                return@route BackendServer.Reply(200, result(422, "The code is not valid"))
            }
            store.delete("phone_verifications", me.get("id").asString)
            store.update("attendees", me, JsonObject().apply {
                add("person", JsonObject().apply {
                    add("phone_number", pending.get("phone_number"))
                    addProperty("phone_number_verified", true)
                })
            })
            BackendServer.Reply(200, result(200, "The phone number is verified"))
        }
    }

    private fun result(status: Int, body: String) = JsonObject().apply {
        addProperty("status", status)
        addProperty("body", body)
    }
}
