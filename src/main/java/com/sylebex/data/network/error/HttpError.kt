/*
 * Models HTTP errors, with each subclass fixing its status code, 401 or 400.
 */
package com.sylebex.data.network.error

sealed class HttpError(val code: Int) {
    class Unauthorized : HttpError(401)
    class BadRequest : HttpError(400)
}
