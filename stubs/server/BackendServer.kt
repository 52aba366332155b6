/*
 * Replacement of the conference backend (stand-in for outside servers): one small HTTP server on a
 * free loopback port that serves the REST and GraphQL operations the app calls, from the seed
 * conference in server/seed.json, keeping writes in memory. start() points the app at it through
 * the backend.url setting (DynamicBaseUrlInterceptor.BACKEND_URL_PROPERTY): a request for
 * https://host/path arrives here as /host/path. The operations are registered in Endpoints.kt. The same
 * operations are also served over HTTPS (secureHost, the search replacement's certificate) for a client that
 * calls https:// only, the Facebook SDK (FacebookEndpoints).
 */
package server

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.sylebex.data.network.interceptor.DynamicBaseUrlInterceptor.Companion.BACKEND_URL_PROPERTY
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class BackendServer(val store: Store) {

    class Route(val method: String, val path: String, val auth: Boolean, val handler: (Call) -> Reply)

    /** An answer: a JSON body, or a file's [bytes] (whose type a Content-Type header gives). */
    class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null)

    /** A failed operation: answered with its status and an error message. */
    class Failure(val status: Int, message: String) : RuntimeException(message)

    inner class Call(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: JsonElement,
        /** The request's body as sent, for the bodies that are not text (a multipart upload). */
        val raw: ByteArray = ByteArray(0),
    ) {
        val token: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()

        /** The signed-in attendee, or a 401 Failure for a missing or unknown token. */
        fun me(): JsonObject = tokens[token]?.let { store.find("attendees", it) }
            ?: throw Failure(401, "invalid token")

        fun param(name: String): String = params[name] ?: query[name] ?: throw Failure(422, "missing $name")

        fun json(name: String): JsonObject = body.asJsonObject.getAsJsonObject(name) ?: throw Failure(422, "missing $name")

        /** 304 when the client's If-None-Match / If-Modified-Since still match the collection. */
        fun conditional(collection: String, data: () -> JsonElement): Reply {
            val etag = "\"${store.etag(collection)}\""
            val modified = store.modified(collection)
            val validators = mapOf("ETag" to etag, "Last-Modified" to httpDate(modified))
            val since = headers["if-modified-since"]?.let { parseHttpDate(it) }
            val unchanged = headers["if-none-match"]?.let { it == etag }
                ?: since?.let { modified / 1000 <= it.time / 1000 } ?: false
            return if (unchanged) Reply(304, null, validators) else Reply(200, wrap(data()), validators)
        }
    }

    private val routes = mutableListOf<Route>()

    /** Requests to fail once, as an unavailable backend answers them: "METHOD route path" to the status. */
    private val failures = java.util.concurrent.ConcurrentHashMap<String, Int>()

    val graphQL = GraphQL()

    /** The login links e-mailed (POST login_token, email_login_link): the link's token to attendee id. */
    val loginLinks = mutableMapOf<String, String>()

    /** Signed-in sessions: token to attendee id. */
    val tokens = mutableMapOf<String, String>()

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    private val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The HTTPS listener's host and port. */
    val secureHost: String get() = "127.0.0.1:${https.address.port}"

    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Reply) {
        routes += Route(method, path, auth, handler)
    }

    /** The next [method] request of the route [path] (as registered) is answered [status] instead of served. */
    fun failOnce(method: String, path: String, status: Int) { failures["$method $path"] = status }

    fun issueToken(attendeeId: String): String = UUID.randomUUID().toString().also { tokens[it] = attendeeId }

    /** The search service's replacement, over the same store. */
    val search = SearchServer(store)

    fun start(): BackendServer {
        search.start()
        Endpoints.all.forEach { it(this) }
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        https.httpsConfigurator = HttpsConfigurator(search.tls)
        https.createContext("/") { exchange -> exchange.use { handle(it) } }
        https.start()
        System.setProperty(BACKEND_URL_PROPERTY, url)
        return this
    }

    fun stop() {
        System.clearProperty(BACKEND_URL_PROPERTY)
        http.stop(0)
        https.stop(0)
        search.stop()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val query = decodeForm(exchange.requestURI.rawQuery)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val raw = exchange.requestBody.readBytes()
        val text = raw.toString(Charsets.UTF_8)
        val body = when {
            text.isBlank() -> JsonObject()
            headers["content-type"].orEmpty().contains("form-urlencoded") ->
                JsonObject().apply { decodeForm(text).forEach { (k, v) -> addProperty(k, v) } }
            else -> runCatching { JsonParser.parseString(text) }.getOrElse { JsonObject() }
        }
        val reply = synchronized(this) {
            try {
                val matches = routes.mapNotNull { r -> match(r.path, path)?.let { r to it } }
                val (route, params) = matches.firstOrNull { it.first.method == exchange.requestMethod }
                    ?: throw Failure(if (matches.isEmpty()) 404 else 405, "no operation ${exchange.requestMethod} $path")
                failures.remove("${route.method} ${route.path}")?.let { throw Failure(it, "unavailable") }
                val call = Call(exchange.requestMethod, path, params, query, headers, body, raw)
                if (route.auth) call.me()
                route.handler(call)
            } catch (failure: Failure) {
                Reply(failure.status, error(failure.message))
            }
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = reply.bytes ?: reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        if (bytes.isNotEmpty() && reply.bytes == null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun match(template: String, path: String): Map<String, String>? {
        val want = template.split('/')
        val got = path.trimEnd('/').split('/')
        if (want.size != got.size) return null
        val params = mutableMapOf<String, String>()
        for ((w, g) in want.zip(got)) {
            if (w.startsWith("{")) params[w.trim('{', '}')] = URLDecoder.decode(g, "UTF-8")
            else if (w != g) return null
        }
        return params
    }

    companion object {
        /** Starts a server on the seed conference and points the app at it. */
        @JvmStatic
        fun start(seed: String = defaultSeed()): BackendServer = BackendServer(Store(seed)).start()

        fun defaultSeed(): String =
            BackendServer::class.java.getResourceAsStream("/server/seed.json")!!.readBytes().toString(Charsets.UTF_8)

        /** The REST answer envelope: {"data": ...}. */
        fun wrap(data: JsonElement?) = JsonObject().apply { add("data", data ?: JsonNull.INSTANCE) }

        fun error(message: String?) = JsonObject().apply { addProperty("error", message) }

        fun ok(data: JsonElement?, status: Int = 200) = Reply(status, wrap(data))

        fun noContent() = Reply(204)

        private fun httpFormat() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }

        fun httpDate(millis: Long): String = httpFormat().format(Date(millis))

        fun parseHttpDate(text: String): Date? = runCatching { httpFormat().parse(text) }.getOrNull()

        private fun decodeForm(text: String?): Map<String, String> = text.orEmpty().split('&')
            .filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        /** Runs a server on a fixed or free port until stopped: mvn exec or `java server.BackendServer`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start()
            println("backend replacement at ${server.url} (set -D$BACKEND_URL_PROPERTY=${server.url})")
            Thread.currentThread().join()
        }
    }
}
