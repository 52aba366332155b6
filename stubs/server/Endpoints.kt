/*
 * Part of the backend replacement (see BackendServer): the operations it serves. To add one, add a
 * route (REST, path relative to its host) or a GraphQL field resolver in a function of this shape
 * and list the function in Endpoints.all.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Companion.ok
import server.BackendServer.Failure

object Endpoints {

    /** Hosts the app names, as they arrive in the path (see DynamicBaseUrlInterceptor.toBackend). */
    const val REST = "api.example/conferences/event22/"
    const val GRAPHQL = "graphql.api.example/graphql"
    const val DYNAMIC_UI = "dynamic-ui.cluster.api.example/graphql"

    val all: List<(BackendServer) -> Unit> = listOf(::login, ::me, ::lists, ::graphQL, ::chatChannels, ::chatBlocks, ::chatChannelsGraph, ::discovery, ::responseStatuses) + ScheduleEndpoints.all + PeopleEndpoints.all + FeedEndpoints.all + CatalogEndpoints.all +
        OnboardingEndpoints.all +
        DataEndpoints.all +
        AppearanceEndpoints.all +
        PhonebookEndpoints.all +
        ScanEndpoints.all +
        LinkEndpoints.all +
        ConnectionEndpoints.all +
        RoomEndpoints.all +
        ProfileEndpoints.all +
        EditProfileEndpoints.all +
        SocialEndpoints.all +
        FacebookEndpoints.all +
        ContactEndpoints.all

    /** POST token exchanges credentials (email and booking reference, or an emailed login token); POST forgot_booking_ref
     * answers 204 for an attendee's ticket e-mail (the reference goes out by mail) and 404 for any other. */
    private fun login(server: BackendServer) = with(server) {
        fun byTicket(test: (JsonObject) -> Boolean) =
            store.where("attendees") { test(it.getAsJsonObject("ticket")) }.firstOrNull()

        route("POST", REST + "token", auth = false) { call ->
            val body = call.body.asJsonObject
            val attendee = body.get("token")?.asString?.let { loginLinks.remove(it) }?.let { store.find("attendees", it) }
                ?: byTicket {
                    it.get("email")?.asString.equals(body.get("email")?.asString, ignoreCase = true) &&
                        it.get("booking_ref")?.asString == body.get("booking_ref")?.asString
                }
                ?: throw Failure(401, "unknown credentials")
            val token = issueToken(attendee.get("id").asString)
            ok(JsonObject().apply { addProperty("auth_token", token) })
        }
        route("POST", REST + "login_token", auth = false) { call ->
            val attendee = byTicket { it.get("booking_ref")?.asString == call.param("booking_ref") }
                ?: throw Failure(404, "unknown booking reference")
            loginLinks[java.util.UUID.randomUUID().toString()] = attendee.get("id").asString
            noContent()
        }
        route("POST", REST + "email_login_link", auth = false) { call ->
            val attendee = byTicket { it.get("email")?.asString.equals(call.param("email"), ignoreCase = true) }
                ?: throw Failure(404, "unknown email")
            loginLinks[java.util.UUID.randomUUID().toString()] = attendee.get("id").asString
            noContent()
        }
        route("POST", REST + "forgot_booking_ref", auth = false) { call ->
            byTicket { it.get("email")?.asString.equals(call.body.asJsonObject.get("email")?.asString, ignoreCase = true) }
                ?: throw Failure(404, "unknown email")
            noContent()
        }
        route("POST", REST + "me/logout") { call ->
            tokens.remove(call.token)
            noContent()
        }
    }

    /** The signed-in attendee, its settings, devices and chat token. */
    private fun me(server: BackendServer) = with(server) {
        route("GET", REST + "me") { call -> ok(attendance(store, call.me())) }
        route("PUT", REST + "me") { call ->
            val changes = call.body.asJsonObject.deepCopy()
            ok(attendance(store, store.update("attendees", call.me(), changes)))
        }
        route("GET", REST + "attendances/{id}") { call ->
            call.conditional("attendees") { attendance(store, store.get("attendees", call.param("id"))) }
        }
        route("GET", REST + "appearances/{id}") { call ->
            call.conditional("appearances") { store.get("appearances", call.param("id")) }
        }
        route("GET", REST + "me/config/menus") { call -> call.conditional("menus") { store.list("menus") } }
        route("GET", REST + "me/settings") { call -> ok(settings(store, call.me())) }
        route("PATCH", REST + "me/settings") { call ->
            store.update("settings", store.obj("settings"), JsonObject().apply { add(call.me().get("id").asString, call.body) })
            noContent()
        }
        route("POST", REST + "me/devices") { call ->
            val device = call.body.asJsonObject.deepCopy().apply { add("attendance_id", call.me().get("id")) }
            ok(store.insert("devices", device), 201)
        }
        route("POST", REST + "me/chat_token") { call ->
            val me = call.me()
            val provider = call.body.asJsonObject.get("provider")?.asString ?: "pubnub"
            ok(JsonObject().apply {
                addProperty("chat_token", java.util.UUID.randomUUID().toString())
                addProperty("identity", me.get("person_id").asString)
                add("channel_groups", store.obj("chat").get("channel_groups") ?: JsonArray())
                addProperty("provider", provider)
            })
        }
    }

    /**
     * Chat channels on the app's side: POST me/chat_channels opens one with the attendees given (and
     * the caller), naming the chat service's channel it lives on; DELETE .../participation takes the
     * caller out of one.
     */
    private fun chatChannels(server: BackendServer) = with(server) {
        fun participation(attendee: JsonObject) = JsonObject().apply {
            addProperty("id", java.util.UUID.randomUUID().toString())
            add("person_id", attendee.get("person_id"))
            add("user_identity", attendee.get("id"))
        }
        route("POST", REST + "me/chat_channels") { call ->
            val me = call.me()
            val others = call.body.asJsonObject.getAsJsonArray("attendances_ids").map { store.get("attendees", it.asString) }
            val id = java.util.UUID.randomUUID().toString()
            val channel = JsonObject().apply {
                addProperty("id", id)
                addProperty("uid", id)
                addProperty("channel_sid", "channel-$id")
                addProperty("can_leave", true)
                add("chat_channel_participations", JsonArray().apply { (listOf(me) + others).forEach { add(participation(it)) } })
            }
            ok(store.insert("chat_channels", channel), 201)
        }
        route("DELETE", REST + "me/chat_channels/{id}/participation") { call ->
            val participations = store.get("chat_channels", call.param("id")).getAsJsonArray("chat_channel_participations")
            val mine = participations.firstOrNull { it.asJsonObject.get("user_identity").asString == call.me().get("id").asString }
                ?: throw Failure(404, "not a participant")
            participations.remove(mine)
            store.touch("chat_channels")
            noContent()
        }
    }

    /**
     * The caller's chat blocks: GET me/chat_blocks lists them, POST blocks an attendance
     * ({"attendance_id"}), DELETE me/chat_blocks/{id} lifts one of the caller's blocks.
     */
    private fun chatBlocks(server: BackendServer) = with(server) {
        fun mine(call: BackendServer.Call) = store.where("chat_blocks") { it.get("blocker_id").asString == call.me().get("id").asString }
        route("GET", REST + "me/chat_blocks") { call -> ok(JsonArray().apply { mine(call).forEach { add(it) } }) }
        route("POST", REST + "me/chat_blocks") { call ->
            val blocked = store.get("attendees", call.body.asJsonObject.get("attendance_id").asString)
            ok(store.insert("chat_blocks", JsonObject().apply {
                add("blocked_id", blocked.get("id"))
                add("blocker_id", call.me().get("id"))
            }), 201)
        }
        route("DELETE", REST + "me/chat_blocks/{id}") { call ->
            val block = mine(call).firstOrNull { it.get("id").asString == call.param("id") } ?: throw Failure(404, "no such block")
            store.delete("chat_blocks", block.get("id").asString)
            noContent()
        }
    }

    /**
     * The caller's chat channels in GraphQL: chatChannels(provider, ids) lists those the caller takes part
     * in (all, or the ids given), chatChannel(id | providerId) finds one; members carry the person's id as
     * identity and the attendee as profile.
     */
    private fun chatChannelsGraph(server: BackendServer) = with(server) {
        fun node(channel: JsonObject) = JsonObject().apply {
            addProperty("__typename", "ChatChannel")
            add("id", channel.get("id"))
            add("providerId", channel.get("channel_sid"))
            add("name", channel.get("name"))
            add("members", JsonObject().apply {
                addProperty("__typename", "ChatChannelMemberConnection")
                add("edges", JsonArray().apply {
                    channel.getAsJsonArray("chat_channel_participations").forEach { participation ->
                        val attendee = store.get("attendees", participation.asJsonObject.get("user_identity").asString)
                        val person = attendee.getAsJsonObject("person")
                        add(JsonObject().apply {
                            addProperty("__typename", "ChatChannelMemberEdge")
                            add("node", JsonObject().apply {
                                addProperty("__typename", "ChatChannelMember")
                                add("identity", participation.asJsonObject.get("person_id"))
                                add("profile", JsonObject().apply {
                                    addProperty("__typename", "Attendee")
                                    add("id", attendee.get("id"))
                                    add("firstName", person.get("first_name"))
                                    add("lastName", person.get("last_name"))
                                    add("avatarUrl", person.get("avatar_url"))
                                })
                            })
                        })
                    }
                })
            })
        }
        fun mine(call: BackendServer.Call) = store.where("chat_channels") { channel ->
            channel.getAsJsonArray("chat_channel_participations").any { it.asJsonObject.get("user_identity").asString == call.me().get("id").asString }
        }
        graphQL.field("Query.chatChannels") { call, _, args ->
            val ids = args.get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            JsonObject().apply {
                addProperty("__typename", "ChatChannelConnection")
                add("pageInfo", JsonObject().apply {
                    addProperty("__typename", "PageInfo")
                    addProperty("hasNextPage", false)
                    add("endCursor", null)
                })
                add("edges", JsonArray().apply {
                    mine(call).filter { ids.isNullOrEmpty() || it.get("id").asString in ids }.forEach { channel ->
                        add(JsonObject().apply {
                            addProperty("__typename", "ChatChannelEdge")
                            add("node", node(channel))
                        })
                    }
                })
            }
        }
        graphQL.field("Query.chatChannel") { call, _, args ->
            val id = args.get("id")?.takeIf { !it.isJsonNull }?.asString
            val providerId = args.get("providerId")?.takeIf { !it.isJsonNull }?.asString
            mine(call).firstOrNull { (id != null && it.get("id").asString == id) || (providerId != null && it.get("channel_sid").asString == providerId) }
                ?.let { node(it) }
        }
    }

    /**
     * The discovery tabs' lists (GET me/attendances/<list>, me/appearances/<list>), each item a contact
     * card: the other attendees, and the appearances with their speaker's name.
     */
    private fun discovery(server: BackendServer) = with(server) {
        fun contact(type: String, id: JsonElement, person: JsonObject, attendee: JsonObject) = JsonObject().apply {
            addProperty("type", type)
            add("id", id)
            addProperty("mutual_connections_count", 0)
            for (field in listOf("first_name", "last_name", "job_title", "company_name", "avatar_url")) add(field, person.get(field))
            add("seeking_topic_ids", attendee.get("seeking_topic_ids"))
            add("offering_topic_ids", attendee.get("offering_topic_ids"))
        }
        route("GET", REST + "me/attendances/{list}") { call ->
            val me = call.me().get("id").asString
            ok(JsonArray().apply {
                store.where("attendees") { it.get("id").asString != me }.forEach { add(contact("attendances", it.get("id"), it.getAsJsonObject("person"), it)) }
            })
        }
        route("GET", REST + "me/appearances/{list}") { _ ->
            ok(JsonArray().apply {
                store.list("appearances").map { it.asJsonObject }.forEach { appearance ->
                    val speaker = store.get("attendees", appearance.get("attendance_id").asString)
                    add(contact("appearances", appearance.get("id"), speaker.getAsJsonObject("person"), speaker))
                }
            })
        }
    }

    /** The response statuses that invitations take, on the events host: GET response_statuses. */
    private fun responseStatuses(server: BackendServer) = with(server) {
        route("GET", "api.events.example/response_statuses", auth = false) { _ -> ok(store.list("response_statuses")) }
    }

    /** Conference-wide lists, answered conditionally and without a token; the push campaigns and their opening; the search config. */
    private fun lists(server: BackendServer) = with(server) {
        for (name in listOf("countries", "conference_industries", "public_roles", "conference_topics", "locations", "tracks")) {
            route("GET", REST + name, auth = false) { call -> call.conditional(name) { store.list(name) } }
        }
        route("GET", REST + "me/push_campaigns") { call -> call.conditional("push_campaigns") { store.list("push_campaigns") } }
        // The inbox marks campaigns opened: {"opened_at", "push_campaign_ids"}; an id the event did not send is refused.
        route("PUT", REST + "me/push_campaigns/open") { call ->
            val body = call.body.asJsonObject
            val campaigns = body.getAsJsonArray("push_campaign_ids").map { store.find("push_campaigns", it.asString) ?: throw Failure(404, "unknown campaign $it") }
            campaigns.forEach { store.update("push_campaigns", it, JsonObject().apply { add("opened_at", body.get("opened_at")) }) }
            noContent()
        }
        // The search service's key and index names for the signed-in user.
        route("GET", REST + "me/algolia") { _ -> ok(store.obj("search_config")) }
    }

    /** GraphQL on both hosts (the dynamic UI's context query: FeedEndpoints). */
    private fun graphQL(server: BackendServer) = with(server) {
        route("POST", GRAPHQL) { call -> BackendServer.Reply(200, graphQL.execute(call)) }
        route("POST", DYNAMIC_UI) { call -> BackendServer.Reply(200, graphQL.execute(call)) }
    }

    /** An attendee as the app reads it: the ids of country, industry and public role replaced by their objects. */
    fun attendance(store: Store, attendee: JsonObject): JsonObject = attendee.deepCopy().apply {
        expand(this, "conference_industry_id", store, "conference_industries")
        expand(this, "public_role_id", store, "public_roles")
        getAsJsonObject("person")?.let { expand(it, "country_id", store, "countries") }
    }

    private fun expand(obj: JsonObject, key: String, store: Store, collection: String) {
        val id: JsonElement = obj.get(key) ?: return
        if (id.isJsonPrimitive) obj.add(key, store.find(collection, id.asString))
    }

    /** The attendee's settings: the conference defaults overlaid with what the attendee saved. */
    private fun settings(store: Store, me: JsonObject): JsonObject {
        val all = store.obj("settings")
        return JsonObject().apply {
            all.entrySet().filter { it.value.isJsonPrimitive }.forEach { add(it.key, it.value) }
            all.getAsJsonObject(me.get("id").asString)?.entrySet()?.forEach { add(it.key, it.value) }
        }
    }
}
