/*
 * Part of the backend replacement (see BackendServer): the social networks. The attendee's connected accounts
 * (POST me/social_authentications with the account's omni hash, DELETE me/social_authentications/{id}), kept
 * on the attendee's person as "social_authentications" (a Facebook one checked with Facebook's stand-in,
 * FacebookEndpoints); and a plain stand-in of Twitter's OAuth 1.0a sign-in
 * (the sign-in service is not rebuilt): a signed request token, the sign-in page that authorizes it for the
 * account named there, and the access token it is then traded for.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Companion.ok
import server.BackendServer.Failure
import server.BackendServer.Reply
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SocialEndpoints {

    /** Twitter's API host, as it arrives in the path. */
    const val TWITTER = "api.twitter.com/"

    val all: List<(BackendServer) -> Unit> = listOf(::socialAuthentications, ::twitter)

    /**
     * POST me/social_authentications ({"provider", "username", "display_name", "url", "credentials": {"uid", ...}})
     * connects the account to the caller (201, the connection); one account of a network belongs to one attendee
     * (409 otherwise). DELETE me/social_authentications/{id} removes one of the caller's connections.
     */
    private fun socialAuthentications(server: BackendServer) = with(server) {
        fun connections(person: JsonObject): JsonArray =
            person.getAsJsonArray("social_authentications") ?: JsonArray().also { person.add("social_authentications", it) }

        route("POST", Endpoints.REST + "me/social_authentications") { call ->
            val body = call.body.asJsonObject
            val provider = body.get("provider")?.asString?.takeIf { it.isNotBlank() } ?: throw Failure(422, "missing provider")
            val uid = call.json("credentials").get("uid")?.asString?.takeIf { it.isNotBlank() }
                ?.let { if (provider == "facebook") FacebookEndpoints.accountId(store, it) else it } ?: throw Failure(422, "missing credentials")
            val taken = store.list("attendees").any { attendee ->
                connections(attendee.asJsonObject.getAsJsonObject("person")).any {
                    it.asJsonObject.get("provider").asString == provider && it.asJsonObject.get("uid")?.asString == uid
                }
            }
            if (taken) throw Failure(409, "this $provider account is already connected")
            val me = call.me()
            val connection = JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                addProperty("provider", provider)
                addProperty("uid", uid)
                for (field in listOf("username", "display_name", "url")) add(field, body.get(field))
            }
            connections(me.getAsJsonObject("person")).add(connection)
            if (provider == "facebook") FacebookEndpoints.importFriends(store, me, uid)
            store.touch("attendees")
            ok(connection, 201)
        }
        route("DELETE", Endpoints.REST + "me/social_authentications/{id}") { call ->
            val mine = connections(call.me().getAsJsonObject("person"))
            val connection = mine.firstOrNull { it.asJsonObject.get("id").asString == call.param("id") }
                ?: throw Failure(404, "no such connection")
            mine.remove(connection)
            store.touch("attendees")
            noContent()
        }
    }

    /**
     * POST oauth/request_token, signed (HMAC-SHA1 over the request, as OAuth 1.0a asks) with its callback: a new
     * request token. GET oauth/authenticate?oauth_token=: the sign-in page; with the account's screen_name it
     * authorizes the token for that account (made on its first sign-in) and redirects to the callback with the
     * token and a verifier. POST oauth/access_token?oauth_token=&oauth_verifier=: the account's access token, once.
     * The token answers are form-encoded, as Twitter's are.
     */
    private fun twitter(server: BackendServer) = with(server) {
        route("POST", TWITTER + "oauth/request_token", auth = false) { call ->
            val oauth = oauthHeader(call.headers["authorization"])
            val callback = oauth["oauth_callback"]?.let { URLDecoder.decode(it, "UTF-8") } ?: throw Failure(401, "no oauth_callback")
            val base = "${enc(call.method)}&${enc("https://$TWITTER" + "oauth/request_token")}&" +
                enc(oauth.filterKeys { it != "oauth_signature" }.toSortedMap().map { "${it.key}=${it.value}" }.joinToString("&"))
            val signature = Mac.getInstance("HmacSHA1").run {
                init(SecretKeySpec("&".toByteArray(), "HmacSHA1"))
                Base64.getEncoder().encodeToString(doFinal(base.toByteArray()))
            }
            if (oauth["oauth_signature"]?.let { URLDecoder.decode(it, "UTF-8") } != signature) throw Failure(401, "bad oauth_signature")
            val token = store.insert("twitter_tokens", JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString().replace("-", ""))
                addProperty("secret", UUID.randomUUID().toString().replace("-", ""))
                addProperty("callback", callback)
            })
            form("oauth_token" to token.get("id").asString, "oauth_token_secret" to token.get("secret").asString,
                "oauth_callback_confirmed" to "true")
        }
        route("GET", TWITTER + "oauth/authenticate", auth = false) { call ->
            val token = store.find("twitter_tokens", call.param("oauth_token")) ?: throw Failure(401, "unknown oauth_token")
            val name = call.query["screen_name"]?.takeIf { it.isNotBlank() }
                ?: return@route Reply(200, headers = mapOf("Content-Type" to "text/html"), bytes = ("<form method=\"get\">" +
                    "<input type=\"hidden\" name=\"oauth_token\" value=\"${token.get("id").asString}\"/>" +
                    "<input name=\"screen_name\"/><button>Sign in</button></form>").toByteArray())
            val account = store.where("twitter_accounts") { it.get("screen_name").asString == name }.firstOrNull()
                ?: store.insert("twitter_accounts", JsonObject().apply {
                    addProperty("id", (1_000_000 + store.list("twitter_accounts").size()).toString())
                    addProperty("screen_name", name)
                })
            val verifier = UUID.randomUUID().toString().replace("-", "")
            store.update("twitter_tokens", token, JsonObject().apply {
                addProperty("verifier", verifier)
                add("account_id", account.get("id"))
            })
            Reply(302, headers = mapOf("Location" to token.get("callback").asString + "?oauth_token=${token.get("id").asString}&oauth_verifier=$verifier"))
        }
        route("POST", TWITTER + "oauth/access_token", auth = false) { call ->
            val token = store.find("twitter_tokens", call.param("oauth_token"))
            if (token == null || token.get("verifier")?.asString != call.param("oauth_verifier")) throw Failure(401, "invalid request token")
            store.delete("twitter_tokens", token.get("id").asString)
            val account = store.get("twitter_accounts", token.get("account_id").asString)
            val id = account.get("id").asString
            form("oauth_token" to "$id-${UUID.randomUUID().toString().replace("-", "")}",
                "oauth_token_secret" to UUID.randomUUID().toString().replace("-", ""),
                "user_id" to id, "screen_name" to account.get("screen_name").asString)
        }
    }

    /** The parameters of an `Authorization: OAuth k="v", ...` header, as sent (still encoded). */
    private fun oauthHeader(header: String?): Map<String, String> {
        if (header == null || !header.startsWith("OAuth ")) throw Failure(401, "no OAuth authorization")
        return Regex("(\\w+)=\"([^\"]*)\"").findAll(header).associate { it.groupValues[1] to it.groupValues[2] }
    }

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "")

    private fun form(vararg fields: Pair<String, String>) = Reply(200,
        headers = mapOf("Content-Type" to "application/x-www-form-urlencoded"),
        bytes = fields.joinToString("&") { "${it.first}=${it.second}" }.toByteArray())
}
