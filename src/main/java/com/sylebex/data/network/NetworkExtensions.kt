/*
 * Provides OkHttp builder helpers that add each interceptor of a collection in iteration order,
 * and URL checks that pick out which requests skip interceptor handling. The checks are substring
 * matches, so a URL with extra path or query text still matches.
 */
package com.sylebex.data.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addInterceptors(interceptors: Collection<Interceptor>) =
    apply { interceptors.forEach { addInterceptor(it) } }

fun OkHttpClient.Builder.addNetworkInterceptors(interceptors: Collection<Interceptor>) =
    apply { interceptors.forEach { addNetworkInterceptor(it) } }

/**
 * HeaderAuthorization uses this to send matching URLs without a bearer header.
 */
fun String.shouldUrlBeIgnoredFromInterceptors(): Boolean {
    return isGithubApiEndpoint(this) || isTwitterApiEndpoint(this)
}

private fun isGithubApiEndpoint(url: String) =
    url.contains("https://github.com/login/oauth/access_token")
        || url.contains("https://api.github.com/user")
        || url.contains("https://api2.branch.io/v1/url")

private fun isTwitterApiEndpoint(url: String) =
    url.contains("https://api.twitter.com/oauth/request_token")
        || url.contains("https://api.twitter.com/oauth/access_token")

/**
 * Only the request-token endpoint qualifies, not the access-token one.
 */
fun String.shouldApplyTwitterOauthInterceptor() =
    this.contains("https://api.twitter.com/oauth/request_token")
