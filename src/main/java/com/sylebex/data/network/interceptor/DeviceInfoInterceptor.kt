/*
 * Adds a User-Agent taken from DeviceInfo and a versioned Accept header to each request whose URL
 * is not excluded from interceptors. Excluded URLs are rebuilt and sent unchanged.
 */
package com.sylebex.data.network.interceptor

import app.deviceinfo.DeviceInfo
import com.sylebex.data.network.shouldUrlBeIgnoredFromInterceptors
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
internal class DeviceInfoInterceptor(
    private val deviceInfo: DeviceInfo,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        if (!originalRequest.url.toString().shouldUrlBeIgnoredFromInterceptors()) {
            // set() goes first and addAll() appends afterwards. A request that already carries
            // User-Agent or Accept therefore ends up with both the new value and its own, e.g. two
            // Accept values.
            val headers = Headers.Builder()
                .set(USER_AGENT_HEADER, deviceInfo.userAgent)
                .add(ACCEPT_HEADER, "application/vnd.example.v1+json")
                .addAll(originalRequest.headers)
                .build()
            // headers() replaces the builder's whole header set. That is why the original headers
            // are merged into the new set above.
            requestBuilder.headers(headers)
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val ACCEPT_HEADER = "Accept"
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}
