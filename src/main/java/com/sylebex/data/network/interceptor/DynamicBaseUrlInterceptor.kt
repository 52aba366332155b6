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
            .url(dynamicBaseUrl)
            .build()

        return chain.proceed(newRequest)
    }

    companion object {
        const val DUMMY_BASE_URL = "http://localhost:8888/"
    }
}
