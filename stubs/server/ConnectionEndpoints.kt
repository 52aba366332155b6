/*
 * Part of the backend replacement (see BackendServer): the connections between attendees, listed in
 * Endpoints.all. Connection requests (collection "connection_requests": {"id", "status" (pending, accepted,
 * rejected), "from_id", "from_type", "to_id", "to_type" (Attendee or Appearance), "created_at"}) on GraphQL: the
 * signed-in user's requests (Me.connectionRequests), sending one (connectionRequestCreate, by id or by the scanned
 * badge's QR code), answering one (connectionRequestAccept / connectionRequestReject, the receiver only). The
 * requests for the caller's contact after a scan (collection "scan_requests": {"id", "attendance_id" (who asks),
 * "requested_id", "accepted_at", "rejected_at"}) on REST: GET me/scan_requests, PUT .../{id}/accept or reject.
 * The export of the caller's connections by e-mail (POST me/scans/email): the mail service is outside, so the mail is
 * kept as sent (collection "emails": {"id", "to", "subject", "attendee_ids"}).
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import server.BackendServer.Companion.noContent
import server.BackendServer.Companion.ok
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object ConnectionEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::connectionRequests, ::connectionLinks, ::scanRequests, ::exportByEmail)

    /** A time as the app's dates read it. */
    fun now(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now())

    /** The signed-in user as the root field me: its profile, and the connection fields below. */
    private fun me(call: BackendServer.Call) = JsonObject().apply {
        addProperty("__typename", "Me")
        add("profile", party("Attendee", call.me().get("id")))
    }

    private fun party(type: String, id: JsonElement?) = JsonObject().apply {
        addProperty("__typename", type)
        add("id", id)
    }

    /** A stored request as the ApolloConnectionRequest fragment reads it. */
    private fun node(request: JsonObject) = JsonObject().apply {
        addProperty("__typename", "ConnectionRequest")
        add("id", request.get("id"))
        add("status", request.get("status"))
        add("createdAt", request.get("created_at"))
        add("from", party(request.get("from_type").asString, request.get("from_id")))
        add("to", party(request.get("to_type").asString, request.get("to_id")))
    }

    private fun ids(args: JsonObject, name: String) = args.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

    /** The page of [items] after the cursor (an index), [first] long, as a GraphQL connection. */
    fun page(type: String, items: List<JsonObject>, args: JsonObject) = JsonObject().apply {
        val from = args.get("after")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 0
        val first = args.get("first")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 50
        val end = minOf(items.size, from + first)
        addProperty("__typename", "${type}Connection")
        add("pageInfo", JsonObject().apply {
            addProperty("__typename", "PageInfo")
            addProperty("hasNextPage", end < items.size)
            if (end < items.size) addProperty("endCursor", end.toString()) else add("endCursor", JsonNull.INSTANCE)
        })
        add("edges", JsonArray().apply {
            items.subList(minOf(from, end), end).forEach { item ->
                add(JsonObject().apply {
                    addProperty("__typename", "${type}Edge")
                    add("node", item)
                })
            }
        })
    }

    private fun payload(type: String, request: JsonObject?, error: String?) = JsonObject().apply {
        addProperty("__typename", type)
        add("errors", JsonArray().apply {
            if (error != null) add(JsonObject().apply {
                addProperty("__typename", "Error")
                addProperty("message", error)
                add("path", JsonNull.INSTANCE)
                addProperty("type", error)
            })
        })
        add("connectionRequest", request?.let { node(it) } ?: JsonNull.INSTANCE)
    }

    private fun connectionRequests(server: BackendServer) = with(server) {
        graphQL.field("Query.me") { call, _, _ -> me(call) }

        // The caller's requests, sent or received, with the given status (and sender or receiver ids), newest first.
        graphQL.field("Me.connectionRequests") { call, _, args ->
            val me = call.me().get("id").asString
            val status = args.get("status")?.takeIf { !it.isJsonNull }?.asString
            val fromIds = ids(args, "fromIds")
            val toIds = ids(args, "toIds")
            val requests = store.where("connection_requests") { request ->
                (request.get("from_id").asString == me || request.get("to_id").asString == me) &&
                    (status == null || request.get("status").asString.equals(status, ignoreCase = true)) &&
                    (fromIds.isNullOrEmpty() || request.get("from_id").asString in fromIds) &&
                    (toIds.isNullOrEmpty() || request.get("to_id").asString in toIds)
            }.sortedByDescending { it.get("created_at").asString }
            page("ConnectionRequest", requests.map { node(it) }, args)
        }

        // A request from the caller to an attendee or appearance (input.type), named by id or, from a scan, by the
        // attendee's QR code (input.scanCode); refused for the caller, an unknown one, or when a request between the two
        // stands.
        graphQL.field("Mutation.connectionRequestCreate") { call, _, args ->
            val input = args.getAsJsonObject("input")
            val me = call.me().get("id").asString
            val type = if (input.get("type")?.asString == "Appearance") "Appearance" else "Attendee"
            val code = input.get("scanCode")?.takeIf { !it.isJsonNull }?.asString
            val target = when {
                code != null -> store.where("attendees") { it.get("qr_code")?.asString == code }.firstOrNull()
                type == "Appearance" -> store.find("appearances", input.get("id").asString)
                else -> store.find("attendees", input.get("id").asString)
            }
            val targetId = target?.get("id")?.asString
            val standing = store.where("connection_requests") {
                it.get("status").asString != "rejected" && setOf(it.get("from_id").asString, it.get("to_id").asString) == setOf(me, targetId)
            }.firstOrNull()
            val payloadType = "ConnectionRequestCreatePayload"
            when {
                targetId == null || targetId == me -> payload(payloadType, null, "NOT_FOUND")
                standing != null -> payload(payloadType, null,
                    if (standing.get("status").asString == "accepted") "CONNECTION_ALREADY_EXISTS" else "REQUEST_ALREADY_EXISTS")
                else -> payload(payloadType, store.insert("connection_requests", JsonObject().apply {
                    addProperty("status", "pending")
                    addProperty("from_id", me)
                    addProperty("from_type", "Attendee")
                    addProperty("to_id", targetId)
                    addProperty("to_type", type)
                    addProperty("created_at", now())
                }), null)
            }
        }

        // The receiver answers a pending request.
        for ((field, status) in listOf("connectionRequestAccept" to "accepted", "connectionRequestReject" to "rejected")) {
            graphQL.field("Mutation.$field") { call, _, args ->
                val type = field.replaceFirstChar { it.uppercase() } + "Payload"
                val request = store.find("connection_requests", args.getAsJsonObject("input").get("id").asString)
                    ?.takeIf { it.get("to_id").asString == call.me().get("id").asString }
                when {
                    request == null -> payload(type, null, "NOT_FOUND")
                    request.get("status").asString != "pending" -> payload(type, request, "ALREADY_ANSWERED")
                    else -> payload(type, store.update("connection_requests", request, JsonObject().apply { addProperty("status", status) }), null)
                }
            }
        }
    }

    /** The caller's accepted requests, each as a link to the other side: {"id", "createdAt", "entity"}, newest first. */
    private fun links(server: BackendServer, me: String) = server.store.where("connection_requests") {
        it.get("status").asString == "accepted" && (it.get("from_id").asString == me || it.get("to_id").asString == me)
    }.sortedByDescending { it.get("created_at").asString }.map { request ->
        val mine = request.get("from_id").asString == me
        val type = request.get(if (mine) "to_type" else "from_type").asString
        val id = request.get(if (mine) "to_id" else "from_id")
        JsonObject().apply {
            addProperty("__typename", "ConnectionLink")
            add("id", request.get("id"))
            add("createdAt", request.get("created_at"))
            add("entity", party(type, id).apply {
                if (type == "Attendee") server.store.find("attendees", id.asString)?.getAsJsonObject("person")?.get("name")?.let { add("name", it) }
            })
        }
    }

    private fun connectionLinks(server: BackendServer) = with(server) {
        // The caller's connections to one kind of subject (kind: Attendee or Appearance), a page at a time.
        graphQL.field("Me.connections") { call, _, args ->
            val kind = args.get("kind")?.takeIf { !it.isJsonNull }?.asString
            val links = links(server, call.me().get("id").asString)
                .filter { kind == null || it.getAsJsonObject("entity").get("__typename").asString.equals(kind, ignoreCase = true) }
            page("ConnectionLink", links, args)
        }
        // The caller's connections to the given subjects (entityIds) of one type.
        graphQL.field("Me.connectionLinks") { call, _, args ->
            val type = args.get("type")?.takeIf { !it.isJsonNull }?.asString
            val entityIds = ids(args, "entityIds")
            val links = links(server, call.me().get("id").asString).filter {
                val entity = it.getAsJsonObject("entity")
                (type == null || entity.get("__typename").asString.equals(type, ignoreCase = true)) &&
                    (entityIds.isNullOrEmpty() || entity.get("id").asString in entityIds)
            }
            page("ConnectionLink", links, args)
        }
    }

    /** The caller's connected attendees, mailed to the caller's ticket address. */
    private fun exportByEmail(server: BackendServer) = with(server) {
        route("POST", Endpoints.REST + "me/scans/email") { call ->
            val me = call.me()
            val attendees = links(server, me.get("id").asString).map { it.getAsJsonObject("entity") }
                .filter { it.get("__typename").asString == "Attendee" }
            store.insert("emails", JsonObject().apply {
                add("to", me.getAsJsonObject("ticket")?.get("email"))
                addProperty("subject", "connections")
                add("attendee_ids", JsonArray().apply { attendees.forEach { add(it.get("id")) } })
            })
            noContent()
        }
    }

    private fun scanRequests(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "me/scan_requests") { call ->
            val me = call.me().get("id").asString
            ok(JsonArray().apply { store.where("scan_requests") { it.get("requested_id")?.asString == me }.forEach { add(it) } })
        }
        for ((answer, field) in listOf("accept" to "accepted_at", "reject" to "rejected_at")) {
            route("PUT", Endpoints.REST + "me/scan_requests/{id}/$answer") { call ->
                val request = store.get("scan_requests", call.param("id"))
                if (request.get("requested_id")?.asString != call.me().get("id").asString) throw BackendServer.Failure(404, "no request ${call.param("id")}")
                store.update("scan_requests", request, JsonObject().apply { addProperty(field, now()) })
                noContent()
            }
        }
    }
}
