/*
 * Passes every request through RequestAuthorization before sending it, and returns the response
 * unchanged. When a response comes back 401 for a URL that is not excluded from interceptors, and
 * the stored string is non-empty, it also publishes an Unauthorized event.
 */
package com.sylebex.data.network.interceptor

import app.observe.EventPublisher
import app.storage.StringStorage
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.network.header.RequestAuthorization
import com.sylebex.data.network.shouldUrlBeIgnoredFromInterceptors
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class AuthorizationInterceptor(
    private val authorization: RequestAuthorization,
    private val publisherHttpError: EventPublisher<HttpError.Unauthorized>,
    private val authTokenProviderContract: StringStorage,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // The URL is read from the request before authorization, so the exclusion check uses the
        // caller's URL.
        val url = chain.request().url.toString()
        val request = chain.proceed(authorization.authorizeRequest(chain.request()))

        // A 401 with an empty stored string publishes nothing. In every case the response is still
        // returned and nothing is thrown.
        if (!url.shouldUrlBeIgnoredFromInterceptors() && request.code == UNAUTHORIZED_RESPONSE_CODE && authTokenProviderContract.get().isNotEmpty()) {
            publisherHttpError.publish(HttpError.Unauthorized())
        }
        return request
    }

    companion object {

        private const val UNAUTHORIZED_RESPONSE_CODE = 401
    }
}
