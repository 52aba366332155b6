/*
 * Part of the backend replacement (see BackendServer): a plain stand-in of Facebook's Graph API (a sign-in service,
 * not rebuilt), which the served Facebook SDK calls over HTTPS only. The accounts are "facebook_accounts"
 * ({"id", "name", "first_name", "last_name", "email", "link", "access_token", "friends": [account ids]}): the token
 * is the one that Facebook's login screen hands the app (tests play that screen). GET graph.facebook.com/{version}/me
 * answers the token's account with the fields asked for. pointSdk() points the SDK at it through the SDK's own domain
 * setting (the SDK logs through Android's Log, so only where it runs, as it starts): the SDK calls
 * https://graph.<domain>/..., so the domain names this machine's HTTPS listener (after a user part that takes the
 * "graph." prefix) and the Graph host as the path's first part, as the backend routes hosts.
 * The backend's POST me/social_authentications resolves a Facebook connection's token here (accountId) and keeps
 * the account's friends as the caller's contacts there (importFriends).
 */
package server

import com.facebook.FacebookSdk
import com.google.gson.JsonObject
import server.BackendServer.Failure
import server.BackendServer.Reply

object FacebookEndpoints {

    /** The Graph API's host, as it arrives in the path. */
    const val GRAPH = "graph.facebook.com/"

    val all: List<(BackendServer) -> Unit> = listOf(::graph)

    private fun graph(server: BackendServer) = with(server) {
        route("GET", GRAPH + "{version}/me", auth = false) { call ->
            val account = account(store, call.query["access_token"])
                ?: return@route Reply(400, JsonObject().apply {
                    add("error", JsonObject().apply {
                        addProperty("message", "Invalid OAuth access token.")
                        addProperty("type", "OAuthException")
                        addProperty("code", 190)
                    })
                })
            val fields = call.query["fields"]?.split(',')?.map { it.trim().substringBefore('.') } ?: listOf("id", "name")
            Reply(200, JsonObject().apply { fields.forEach { field -> account.get(field)?.let { add(field, it) } } })
        }
    }

    /** Points the Facebook SDK's Graph API calls at [server]'s stand-in. */
    fun pointSdk(server: BackendServer) = FacebookSdk.setFacebookDomain("facebook.com@${server.secureHost}/${GRAPH.trimEnd('/')}")

    private fun account(store: Store, token: String?): JsonObject? =
        store.where("facebook_accounts") { it.get("access_token")?.asString == token }.firstOrNull()

    /** The account whose access token a Facebook connection carries (the app sends it as the credentials' uid), as the backend checks it with Facebook. */
    fun accountId(store: Store, token: String): String =
        account(store, token)?.get("id")?.asString ?: throw Failure(422, "invalid facebook access token")

    /** Once the account is connected: its friends become the contacts of [me] there ("social_connections"). */
    fun importFriends(store: Store, me: JsonObject, accountId: String) {
        store.get("facebook_accounts", accountId).getAsJsonArray("friends")?.forEach { friend ->
            store.insert("social_connections", JsonObject().apply {
                add("attendance_id", me.get("id")); addProperty("provider", "facebook"); add("uid", friend)
            })
        }
    }
}
