/*
 * Rewrites each request URL by swapping the DUMMY_BASE_URL prefix for the subclass's baseUrl, and
 * can then reroute it through toBackend. Subclasses supply only baseUrl. An invalid baseUrl, or a
 * swap that yields an unparseable URL, throws from intercept.
 */
package com.sylebex.data.network.interceptor

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
abstract class DynamicBaseUrlInterceptor : Interceptor {

    abstract val baseUrl :String

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newBaseUrl: HttpUrl =
            baseUrl.toHttpUrlOrNull()
                ?: throw IllegalArgumentException(
                    String.format(
                        "Base url from remote config is invalid: %s",
                        baseUrl
                    )
                )

        val dynamicBaseUrl = requireNotNull(
            request.url.toString().replace(DUMMY_BASE_URL, newBaseUrl.toUrl().toString())
                .toHttpUrlOrNull()
        ) { "Problem with dummy base url replacement" }

        val newRequest = request.newBuilder()
            .url(toBackend(dynamicBaseUrl))
            .build()

        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * The exact prefix that intercept swaps for baseUrl, including the port and trailing
         * slash.
         */
        const val DUMMY_BASE_URL = "http://localhost:8888/"

        /**
         * The setting that points every host at one server (a system property holding its base
         * URL, such as http://127.0.0.1:8080/). When it is set, a request for
         * https://host/path goes to that server as <setting>host/path.
         */
        const val BACKEND_URL_PROPERTY = "backend.url"

        fun toBackend(url: HttpUrl): HttpUrl {
            // If the property is unset or unparseable, the URL is returned untouched.
            val backend = System.getProperty(BACKEND_URL_PROPERTY)?.toHttpUrlOrNull() ?: return url
            return backend.newBuilder()
                .addPathSegment(url.host)
                .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
                .encodedQuery(url.encodedQuery)
                .build()
        }
    }
}
