/*
 * Adds a bearer Authorization header, built from the stored token, to each outgoing request. URLs
 * matched by shouldUrlBeIgnoredFromInterceptors are instead returned as a rebuilt copy with no
 * changes. The token is read from storage on every call, so a newly stored token applies from the
 * next request on.
 */
package com.sylebex.data.network.header

import com.sylebex.data.network.shouldUrlBeIgnoredFromInterceptors
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Request
import app.storage.StringStorage

@Instrumented
internal class HeaderAuthorization(private val authTokenProviderContract: StringStorage):
    RequestAuthorization {

    override fun authorizeRequest(baseRequest: Request): Request {
         return with(baseRequest) {
             // Third-party OAuth endpoints are sent without the bearer token
             if (url.toString().shouldUrlBeIgnoredFromInterceptors()) {
                 return@with newBuilder().build()
             } else {
                 val token = authTokenProviderContract.get()
                 // addHeader appends rather than replaces, so an existing Authorization header on
                 // the request would remain next to this one.
                 return@with newBuilder()
                    .addHeader(AUTH_HEADER, String.format("Bearer %s", token))
                    .build()
             }
        }
    }

    companion object {
        private val AUTH_HEADER = "Authorization"
    }
}
