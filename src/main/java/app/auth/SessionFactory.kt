package app.auth

import app.requests.AppLinkRequest

/**
 * Builds an app link request from the given id and type.
 */
interface SessionFactory {
    fun create(token: String, url: String): AppLinkRequest
}
