/*
 * Reads caching and paging values from OkHttp response headers: ETag and Last-Modified are
 * returned as stored. The Link header is cut down to the address between its first angle brackets.
 */
package com.sylebex.data.base.network

import okhttp3.Headers

object HeaderUtils {
    private const val HEADER_LINK = "Link"
    private const val HEADER_ETAG = "ETag"
    private const val HEADER_LAST_MODIFIED = "Last-Modified"

    private const val URL_OPEN = '<'
    private const val URL_CLOSE = '>'

    fun getETagFromHeader(headers: Headers): String? {
        return headers[HEADER_ETAG]
    }

    fun getLastModifiedSinceFromHeader(headers: Headers): String? {
        return headers[HEADER_LAST_MODIFIED]
    }

    // Returns the URL written between '<' and '>' in the Link header
    fun getUrlFromLinkHeader(headers: Headers): String? {
        val linkText = headers[HEADER_LINK]

        if (linkText.isNullOrEmpty()) return null

        // For "<a>; rel=next", '<' sits at 0, so the start is 1 and the end is 2, giving "a".
        val urlStartIndex = linkText.indexOf(URL_OPEN) + 1
        val urlEndIndex = linkText.indexOf(URL_CLOSE)

        return linkText.substring(urlStartIndex, urlEndIndex)
    }
}
