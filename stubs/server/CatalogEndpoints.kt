/*
 * Part of the backend replacement (see BackendServer): the conference's reference data that the download before
 * sign-in fetches beside the lists of Endpoints.lists: the content themes and the icon font.
 */
package server

import server.BackendServer.Companion.httpDate
import server.BackendServer.Companion.parseHttpDate
import java.security.MessageDigest

object CatalogEndpoints {

    /** Where the app's remote config default (iconFontURL) has the icon font, as it arrives here. */
    const val ICON_FONT = "webdev.northwindforum.example/fonts/app-icons/web-icons/fonts/icons-font.ttf"

    val all: List<(BackendServer) -> Unit> = listOf(::contentThemes, ::iconFont)

    /** GET content_themes: the themes, each naming its conference topics by id, answered conditionally. */
    private fun contentThemes(server: BackendServer) = with(server) {
        route("GET", Endpoints.REST + "content_themes", auth = false) { call -> call.conditional("content_themes") { store.list("content_themes") } }
    }

    /**
     * The icon font file (stubs/server/icons-font.ttf, a copy of a font this machine has), with its validators: 304
     * to a matching If-None-Match or an If-Modified-Since not older than the file.
     */
    private fun iconFont(server: BackendServer) = with(server) {
        val font = BackendServer::class.java.getResourceAsStream("/server/icons-font.ttf")!!.readBytes()
        val etag = "\"" + MessageDigest.getInstance("SHA-1").digest(font).joinToString("") { "%02x".format(it) } + "\""
        route("GET", ICON_FONT, auth = false) { call ->
            val modified = store.modified("icon_font")
            val validators = mapOf("ETag" to etag, "Last-Modified" to httpDate(modified), "Content-Type" to "font/ttf")
            val since = call.headers["if-modified-since"]?.let { parseHttpDate(it) }
            val unchanged = call.headers["if-none-match"]?.let { it == etag } ?: since?.let { modified / 1000 <= it.time / 1000 } ?: false
            if (unchanged) BackendServer.Reply(304, null, validators) else BackendServer.Reply(200, null, validators, font)
        }
    }
}
