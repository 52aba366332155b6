/*
 * Replacement of the PubNub service (stand-in for an outside server): one small HTTP server on a
 * free loopback port that answers the operations the served PubNub client (pubnub-gson) sends for
 * the app's chat: publish, signal, subscribe to channels and channel groups (long poll), channel
 * group registration, fetch messages and history, message actions, presence heartbeat and leave.
 * Messages are kept in memory. start() points the app's clients at it through the pubnub.origin
 * setting (PubNubConfigFactory applies it to every PNConfiguration).
 */
package pubnub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sylebex.data.chat.pubnub.PUBNUB_ORIGIN_PROPERTY
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class PubNubServer {

    /** One stored event: a message (type 0), a signal (1) or a message action (3). */
    class Event(val type: Int, val channel: String, val timetoken: Long, val publisher: String, val payload: JsonElement)

    private val lock = Object()
    private val events = mutableListOf<Event>()
    private val groups = mutableMapOf<String, MutableSet<String>>()
    private val actions = mutableMapOf<String, MutableList<JsonObject>>()
    private var lastTimetoken = System.currentTimeMillis() * 10_000
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val origin: String get() = "127.0.0.1:${server.address.port}"

    fun start(): PubNubServer {
        server.createContext("/") { exchange ->
            val reply = try {
                handle(exchange)
            } catch (e: Exception) {
                400 to JsonObject().apply { addProperty("status", 400); addProperty("error", true); addProperty("message", e.toString()) }
            }
            val bytes = reply.second.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(reply.first, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
        System.setProperty(PUBNUB_ORIGIN_PROPERTY, origin)
        return this
    }

    fun stop() {
        System.clearProperty(PUBNUB_ORIGIN_PROPERTY)
        server.stop(0)
    }

    /** The channels of a channel group, as the backend registers them for a user. */
    fun addToGroup(group: String, vararg channels: String) = synchronized(lock) {
        groups.getOrPut(group) { mutableSetOf() }.addAll(channels)
    }

    fun messages(channel: String): List<Event> = synchronized(lock) { events.filter { it.channel == channel && it.type == 0 } }

    fun signals(channel: String): List<Event> = synchronized(lock) { events.filter { it.channel == channel && it.type == 1 } }

    /** The message actions added on a channel's messages (type, value, uuid, messageTimetoken, actionTimetoken). */
    fun actions(channel: String): List<JsonObject> = synchronized(lock) { actions[channel].orEmpty().toList() }

    private fun nextTimetoken(): Long = synchronized(lock) { maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10_000).also { lastTimetoken = it } }

    private fun add(type: Int, channel: String, publisher: String, payload: JsonElement): Long = synchronized(lock) {
        val timetoken = nextTimetoken()
        events.add(Event(type, channel, timetoken, publisher, payload))
        lock.notifyAll()
        timetoken
    }

    private fun handle(exchange: HttpExchange): Pair<Int, JsonElement> {
        val rawPath = exchange.requestURI.rawPath.trimStart('/')
        val parts = rawPath.split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val uuid = query["uuid"].orEmpty()
        // Presence requests fall to the last branch: heartbeat, leave and here-now all get a bare
        // OK, so no join, leave or occupancy data is kept or sent as the PubNub service would.
        return when {
            // publish/{pub}/{sub}/0/{channel}/0[/{message}] and signal/... : [1, "Sent", timetoken]
            parts[0] == "publish" || parts[0] == "signal" -> {
                // The store, ttl and meta options are ignored: every message is kept for history,
                // where PubNub skips storing one sent with store=0, and no meta reaches
                // subscribers.
                val message = JsonParser.parseString(if (parts.size > 6) parts[6] else body)
                val timetoken = add(if (parts[0] == "publish") 0 else 1, parts[4], uuid, message)
                200 to JsonArray().apply { add(1); add("Sent"); add(timetoken.toString()) }
            }
            rawPath.startsWith("v2/subscribe/") -> 200 to subscribe(parts[3], query)
            rawPath.startsWith("v1/channel-registration/") -> {
                // Only the add parameter is applied: a remove or a listing request still gets a
                // bare OK, where PubNub would remove the channels or return the group's channels
                // in a payload.
                query["add"]?.split(',')?.filter { it.isNotEmpty() }?.let { addToGroup(parts[5], *it.toTypedArray()) }
                200 to JsonObject().apply { addProperty("status", 200); addProperty("message", "OK"); addProperty("service", "channel-registry"); addProperty("error", false) }
            }
            rawPath.startsWith("v3/history") -> 200 to fetchMessages(parts[5].split(','), query, parts[1] == "history-with-actions")
            rawPath.startsWith("v2/history/") -> 200 to history(parts[5], query)
            rawPath.startsWith("v1/message-actions/") && parts.size >= 7 && exchange.requestMethod == "POST" ->
                200 to JsonObject().apply { addProperty("status", 200); add("data", addAction(parts[4], parts[6].toLong(), uuid, JsonParser.parseString(body).asJsonObject)) }
            // Any other message-actions request, a DELETE included, returns the channel's stored
            // actions and removes nothing, unlike PubNub; start, end and limit are not applied
            // either.
            rawPath.startsWith("v1/message-actions/") -> 200 to JsonObject().apply {
                addProperty("status", 200)
                add("data", JsonArray().apply { synchronized(lock) { actions[parts[4]].orEmpty().forEach { add(it) } } })
            }
            rawPath.startsWith("time/") -> 200 to JsonArray().apply { add(nextTimetoken()) }
            else -> 200 to JsonObject().apply { addProperty("status", 200); addProperty("message", "OK"); addProperty("service", "Presence") }
        }
    }

    private fun addAction(channel: String, messageTimetoken: Long, uuid: String, action: JsonObject): JsonObject {
        val data = JsonObject().apply {
            add("type", action.get("type"))
            add("value", action.get("value"))
            addProperty("uuid", uuid)
            addProperty("messageTimetoken", messageTimetoken.toString())
        }
        synchronized(lock) {
            data.addProperty("actionTimetoken", nextTimetoken().toString())
            actions.getOrPut(channel) { mutableListOf() }.add(data)
        }
        add(3, channel, uuid, JsonObject().apply {
            addProperty("source", "actions"); addProperty("version", "1.0"); addProperty("event", "added"); add("data", data)
        })
        return data
    }

    /** Long poll: answers at once with the events after tt (tt=0 only gives the current timetoken). */
    private fun subscribe(channelPath: String, query: Map<String, String>): JsonElement {
        val since = query["tt"]?.toLongOrNull() ?: 0L
        val channels = channelPath.split(',').filter { it.isNotEmpty() && it != "," }.toSet()
        val groupNames = query["channel-group"]?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
        val found = synchronized(lock) {
            fun matching(): List<Pair<Event, String?>> = events.filter { it.timetoken > since }.mapNotNull { event ->
                when {
                    event.channel in channels -> event to null
                    else -> groupNames.firstOrNull { event.channel in groups[it].orEmpty() }?.let { event to it }
                }
            }
            if (since == 0L) return@synchronized emptyList()
            // Each empty poll ends after LONG_POLL_MILLIS, two seconds, with no messages; the
            // PubNub service holds an idle subscribe open for minutes.
            val deadline = System.currentTimeMillis() + LONG_POLL_MILLIS
            var result = matching()
            while (result.isEmpty() && System.currentTimeMillis() < deadline) {
                lock.wait(100)
                result = matching()
            }
            result
        }
        val timetoken = if (since == 0L) synchronized(lock) { lastTimetoken } else found.maxOfOrNull { it.first.timetoken } ?: since
        return JsonObject().apply {
            add("t", JsonObject().apply { addProperty("t", timetoken.toString()); addProperty("r", 1) })
            add("m", JsonArray().apply {
                found.forEach { (event, group) ->
                    add(JsonObject().apply {
                        addProperty("a", "1"); addProperty("f", 0); addProperty("e", event.type)
                        addProperty("i", event.publisher); addProperty("c", event.channel); addProperty("k", "sub")
                        group?.let { addProperty("b", it) }
                        add("d", event.payload)
                        add("p", JsonObject().apply { addProperty("t", event.timetoken.toString()); addProperty("r", 1) })
                    })
                }
            })
        }
    }

    /** Messages with start < timetoken <= end (either bound may be absent), newest last, at most max. */
    private fun page(channel: String, query: Map<String, String>, maxKey: String): List<Event> {
        val start = query["start"]?.toLongOrNull()
        val end = query["end"]?.toLongOrNull()
        // A missing max or count gives 25 and no upper cap is applied; the PubNub service defaults
        // v2 history to 100 messages and caps page sizes.
        val max = query[maxKey]?.toIntOrNull() ?: 25
        val selected = synchronized(lock) {
            events.filter { it.type == 0 && it.channel == channel && (start == null || it.timetoken < start) && (end == null || it.timetoken >= end) }
        }
        return if (start == null && end != null) selected.take(max) else selected.takeLast(max)
    }

    private fun fetchMessages(channels: List<String>, query: Map<String, String>, withActions: Boolean) = JsonObject().apply {
        addProperty("status", 200); addProperty("error", false); addProperty("error_message", "")
        add("channels", JsonObject().apply {
            channels.forEach { channel ->
                add(channel, JsonArray().apply {
                    page(channel, query, "max").forEach { event ->
                        add(JsonObject().apply {
                            add("message", event.payload)
                            addProperty("timetoken", event.timetoken.toString())
                            addProperty("uuid", event.publisher)
                            if (withActions) add("actions", actionsOf(channel, event.timetoken))
                        })
                    }
                })
            }
        })
    }

    private fun actionsOf(channel: String, timetoken: Long) = JsonObject().apply {
        synchronized(lock) { actions[channel].orEmpty() }.filter { it.get("messageTimetoken").asString == timetoken.toString() }.forEach { action ->
            val type = getAsJsonObject(action.get("type").asString) ?: JsonObject().also { add(action.get("type").asString, it) }
            val value = type.getAsJsonArray(action.get("value").asString) ?: JsonArray().also { type.add(action.get("value").asString, it) }
            value.add(JsonObject().apply { add("uuid", action.get("uuid")); add("actionTimetoken", action.get("actionTimetoken")) })
        }
    }

    private fun history(channel: String, query: Map<String, String>): JsonElement {
        val found = page(channel, query, "count")
        return JsonArray().apply {
            add(JsonArray().apply {
                found.forEach { add(JsonObject().apply { add("message", it.payload); add("timetoken", JsonPrimitive(it.timetoken)) }) }
            })
            add(found.firstOrNull()?.timetoken ?: 0); add(found.lastOrNull()?.timetoken ?: 0)
        }
    }

    companion object {
        const val LONG_POLL_MILLIS = 2_000L
    }
}
