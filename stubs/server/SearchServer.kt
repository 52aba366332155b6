/*
 * Replacement of the search service (stand-in for Algolia's servers, which the served Algolia client
 * calls over HTTPS): one small HTTPS server on a free loopback port, over the backend replacement's
 * store, that answers the client's index queries (POST /1/indexes/{index}/query) and multiple queries
 * (POST /1/indexes/[any]/queries). The attendance indexes hold the attendees: a query matches an attendee
 * whose name, job title or company contains each of its words, and a person query (person_id:<id>
 * filter) matches that person's attendance, an industry filter (conference_industries.name) the attendees of those
 * industries. The appearances and timeslot indexes hold the companies and talks, matched
 * on their text and on the app's filters (see records()); other indexes hold nothing. start() points the app
 * at it through the search.hosts setting (AlgoliaClient.SEARCH_HOSTS_PROPERTY) and lets this JVM's
 * HTTPS connections trust its certificate (server/search-tls.p12, made for 127.0.0.1 with keytool).
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.sylebex.data.search.base.datasource.AlgoliaClient.Companion.SEARCH_HOSTS_PROPERTY
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class SearchServer(private val store: Store) {

    val tls: SSLContext = SSLContext.getInstance("TLS").apply {
        val keys = KeyStore.getInstance("PKCS12").apply {
            SearchServer::class.java.getResourceAsStream("/server/search-tls.p12")!!.use { load(it, PASSWORD) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }
        val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        init(keyManagers.keyManagers, trustManagers.trustManagers, null)
    }

    private val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val host: String get() = "127.0.0.1:${https.address.port}"

    fun start(): SearchServer {
        https.httpsConfigurator = HttpsConfigurator(tls)
        https.createContext("/1/indexes/") { exchange -> exchange.use { handle(it) } }
        https.start()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        System.setProperty(SEARCH_HOSTS_PROPERTY, host)
        return this
    }

    fun stop() {
        System.clearProperty(SEARCH_HOSTS_PROPERTY)
        https.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/1/indexes/").split('/')
        val body = runCatching { JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject }
            .getOrElse { JsonObject() }
        val reply = synchronized(store) {
            when {
                path.size == 2 && path[1] == "query" -> query(URLDecoder.decode(path[0], "UTF-8"), body.get("params")?.asString.orEmpty())
                path.size == 2 && path[1] == "queries" -> JsonObject().apply {
                    add("results", JsonArray().apply {
                        body.getAsJsonArray("requests")?.forEach { request ->
                            val it = request.asJsonObject
                            add(query(it.get("indexName").asString, it.get("params")?.asString.orEmpty()))
                        }
                    })
                }
                else -> null
            }
        }
        val bytes = (reply ?: JsonObject().apply { addProperty("message", "no operation ${exchange.requestURI.rawPath}") })
            .toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** One page of an index's hits for the query's text and person filter. */
    private fun query(index: String, params: String): JsonObject {
        val form = params.split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val words = form["query"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val person = Regex("person_id:\"?([^\" ]+)").find(form["filters"].orEmpty())?.groupValues?.get(1)
        val hitsPerPage = (form["hitsPerPage"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val page = form["page"]?.toIntOrNull() ?: 0
        val hits: List<JsonObject>
        val count: Int
        if (index.contains("attendance", ignoreCase = true)) {
            val industries = parseFilters(form["filters"].orEmpty()).filter { clause -> clause.all { it.first == INDUSTRY } }
            val matches = store.list("attendees")
                .map { it.asJsonObject }
                .filter { person == null || it.get("person_id")?.asString == person }
                .filter { attendee -> industries.all { clause -> clause.any { it.second.equals(industry(attendee), ignoreCase = true) } } }
                .filter { attendee ->
                    val text = listOf("name", "job_title", "company_name")
                        .joinToString(" ") { attendee.getAsJsonObject("person")?.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.orEmpty() }
                        .lowercase()
                    words.all { text.contains(it) }
                }
            hits = matches.drop(page * hitsPerPage).take(hitsPerPage).map { hit(it) }
            count = matches.size
        } else {
            val filters = parseFilters(form["filters"].orEmpty())
            val matches = records(index)
                .filter { record -> words.all { record.text.contains(it) } }
                .filter { record -> filters.all { alternatives -> alternatives.any { (key, value) -> record.fields[key].orEmpty().any { it.equals(value, ignoreCase = true) } } } }
            hits = matches.drop(page * hitsPerPage).take(hitsPerPage).map { it.hit }
            count = matches.size
        }
        return JsonObject().apply {
            add("hits", JsonArray().apply { hits.forEach { add(it) } })
            addProperty("nbHits", count)
            addProperty("page", page)
            addProperty("nbPages", (count + hitsPerPage - 1) / hitsPerPage)
            addProperty("hitsPerPage", hitsPerPage)
            addProperty("processingTimeMS", 1)
            addProperty("query", form["query"].orEmpty())
            addProperty("params", params)
            addProperty("index", index)
        }
    }

    /** One record of an index: the hit that it answers, its searchable text and the values of its filterable attributes. */
    private class Record(val hit: JsonObject, val text: String, val fields: Map<String, List<String>>)

    /**
     * The appearances index (companies, filterable by their track type under "track" and by venue) and the timeslot
     * index (talks, filterable by their schedule tracks' names and their day); other indexes hold nothing.
     */
    private fun records(index: String): List<Record> = when {
        index.contains("appearance", ignoreCase = true) -> store.list("appearances").map { it.asJsonObject }.map { appearance ->
            val company = appearance.getAsJsonObject("company") ?: JsonObject()
            val track = appearance.getAsJsonObject("track_id")?.getAsJsonObject("track_type")?.string("name")
            Record(
                JsonObject().apply {
                    addProperty("id", appearance.string("id"))
                    addProperty("objectID", appearance.string("id"))
                    addProperty("company_id", company.string("id").orEmpty())
                    addProperty("score", appearance.get("oref")?.takeIf { !it.isJsonNull }?.asInt ?: 0)
                    addProperty("name", company.string("name"))
                    addProperty("elevator_pitch", company.string("elevator_pitch"))
                    company.get("external_urls")?.let { add("external_urls", it) }
                    addProperty("booth_url", appearance.string("booth_url"))
                    addProperty("venue", appearance.string("venue"))
                },
                listOf(company.string("name"), company.string("elevator_pitch")).joinToString(" ") { it.orEmpty() }.lowercase(),
                mapOf("track" to listOfNotNull(track), "venue" to listOfNotNull(appearance.string("venue")))
            )
        }
        index.contains("timeslot", ignoreCase = true) -> store.list("schedule_timeslots").map { it.asJsonObject }.map { slot ->
            val trackIds = slot.getAsJsonArray("schedule_track_ids")?.map { it.asString }.orEmpty()
            val trackNames = trackIds.mapNotNull { store.find("schedule_tracks", it)?.string("name") }
            Record(
                JsonObject().apply {
                    listOf("title", "description", "starts_at", "ends_at").forEach { key -> addProperty(key, slot.string(key)) }
                    addProperty("id", slot.string("id"))
                    addProperty("objectID", slot.string("id"))
                },
                listOf(slot.string("title"), slot.string("description")).joinToString(" ") { it.orEmpty() }.lowercase(),
                mapOf(
                    "schedule_track.name" to trackNames,
                    "curated_tracks.name" to trackNames,
                    "date" to listOfNotNull(slot.string("starts_at")?.take(10))
                )
            )
        }
        else -> emptyList()
    }

    /** The search filters as ANDed clauses of ORed `key:"value"` alternatives, the form that the app's filter interpreter writes. */
    private fun parseFilters(filters: String): List<List<Pair<String, String>>> =
        filters.split(" AND ").map { it.trim().removePrefix("(").removeSuffix(")") }.filter { it.isNotBlank() }.map { clause ->
            clause.split(" OR ").map { term -> term.substringBefore(':').trim() to term.substringAfter(':').trim().removeSurrounding("\"") }
        }

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    /** The name of [attendee]'s industry, the attendance index's `conference_industries.name`. */
    private fun industry(attendee: JsonObject): String? = attendee.string("conference_industry_id")
        ?.let { store.find("conference_industries", it) }?.getAsJsonObject("industry")?.string("name")

    /** An attendee as the attendance index holds it. */
    private fun hit(attendee: JsonObject): JsonObject {
        val person = attendee.getAsJsonObject("person") ?: JsonObject()
        return JsonObject().apply {
            addProperty("id", attendee.get("id").asString)
            addProperty("objectID", attendee.get("id").asString)
            attendee.get("person_id")?.let { add("person_id", it) }
            listOf("first_name", "last_name", "company_name", "bio", "job_title").forEach { key -> person.get(key)?.let { add(key, it) } }
        }
    }

    companion object {
        private val PASSWORD = "search-stand-in".toCharArray()

        /** The attendance index's industry attribute, as the app's industry filter names it. */
        private const val INDUSTRY = "conference_industries.name"
    }
}
