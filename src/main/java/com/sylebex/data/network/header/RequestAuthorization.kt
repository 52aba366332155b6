/*
 * Contract that maps an outgoing request to its authorized form.
 */
package com.sylebex.data.network.header

import okhttp3.Request

interface RequestAuthorization {
    fun authorizeRequest(baseRequest: Request): Request
}
