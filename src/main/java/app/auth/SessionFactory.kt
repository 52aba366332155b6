package app.auth

import session.Session

/**
 * Builds a Session from the given token and URL.
 */
interface SessionFactory {
    fun create(token: String, url: String): Session
}
