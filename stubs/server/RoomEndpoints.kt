/*
 * Part of the backend replacement (see BackendServer): the virtual rooms, listed in Endpoints.all. The GraphQL
 * mutation roomJoin(input) finds the room that one of the input's ids names (the room itself, or the timeslot,
 * location, schedule track or calendar event it belongs to) and answers the signed-in attendee's join: the room, the
 * attendee's role in it (moderator when listed among the room's moderators) and its configuration, each PubNub
 * channel (chat, reactions, questions) with the attendee's own auth key, and the room's live stream. GET url on the
 * live stream host signs a stream's address for playback: it answers the address that the request names (base64) as
 * the stream's video URL, with the room's title.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import server.BackendServer.Companion.ok
import server.BackendServer.Failure

object RoomEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::roomJoin, ::liveStream)

    /** The input key of roomJoin and the field of the stored room that it matches. */
    private val keys = mapOf(
        "roomId" to "id", "timeslotId" to "timeslot_id", "locationId" to "location_id",
        "trackId" to "schedule_track_id", "calendarEventId" to "calendar_event_id",
    )

    private fun roomJoin(server: BackendServer) = with(server) {
        graphQL.field("Mutation.roomJoin") { call, _, args ->
            val me = call.me()
            val input = args.getAsJsonObject("input") ?: throw Failure(422, "missing input")
            val (key, id) = keys.keys.firstNotNullOfOrNull { key -> input.get(key)?.takeIf { !it.isJsonNull }?.let { key to it.asString } }
                ?: throw Failure(422, "no room id")
            val room = store.where("rooms") { it.get(keys.getValue(key))?.takeIf { !it.isJsonNull }?.asString == id }.firstOrNull()
                ?: throw Failure(404, "no room for $key $id")
            val moderator = room.getAsJsonArray("moderator_ids")?.any { it.asString == me.get("id").asString } == true
            JsonObject().apply {
                addProperty("__typename", "RoomJoin")
                addProperty("id", "${room.get("id").asString}:${me.get("id").asString}")
                addProperty("role", if (moderator) "MODERATOR" else "PARTICIPANT")
                add("room", JsonObject().apply {
                    addProperty("__typename", "Room")
                    add("id", room.get("id"))
                    add("title", room.get("title"))
                })
                add("config", config(room, me.get("id").asString))
            }
        }
    }

    /** The room's configuration: a section for each of its channels and its stream, the channels under the attendee's auth key. */
    private fun config(room: JsonObject, attendeeId: String) = JsonObject().apply {
        addProperty("__typename", "RoomConfig")
        fun channel(type: String, name: String?, extra: JsonObject.() -> Unit = {}): JsonElement? = name?.let {
            JsonObject().apply {
                addProperty("__typename", type)
                addProperty("channel", it)
                addProperty("authKey", "$attendeeId@$it")
                addProperty("publishKey", room.get("publish_key").asString)
                addProperty("subscribeKey", room.get("subscribe_key").asString)
                extra()
            }
        }
        add("chat", channel("RoomChatConfigPubnub", room.get("chat_channel")?.asString) {
            add("allowedDomains", room.get("allowed_domains") ?: JsonArray())
        })
        add("reactions", channel("RoomReactionsConfigPubnub", room.get("reactions_channel")?.asString) {
            add("enabled", room.get("reactions") ?: JsonArray())
        })
        add("questions", channel("RoomQuestionsConfigPubnub", room.get("questions_channel")?.asString))
        add("contentLiveStream", room.get("stream_url")?.let { url ->
            JsonObject().apply {
                addProperty("__typename", "ContentLiveStream")
                add("iframeUrl", url)
            }
        })
    }

    /** GET url?livestream_url=<base64 of the stream's address>&token&timestamp: the stream, ready to play. */
    private fun liveStream(server: BackendServer) = with(server) {
        route("GET", "livestream.example/url") { call ->
            call.param("token").ifEmpty { throw Failure(401, "unsigned request") }
            call.param("timestamp").toLongOrNull() ?: throw Failure(422, "bad timestamp")
            // A '+' of the base64 text arrives as a space once the query is decoded.
            val address = String(java.util.Base64.getMimeDecoder().decode(call.param("livestream_url").replace(' ', '+')))
            val room = store.where("rooms") { it.get("stream_url")?.asString == address }.firstOrNull()
                ?: throw Failure(404, "no stream at $address")
            ok(JsonObject().apply {
                add("title", room.get("title"))
                addProperty("description", "")
                add("thumbnail", room.get("thumbnail_url"))
                addProperty("video_url", address)
            })
        }
    }
}
