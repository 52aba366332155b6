package com.sylebex.ui.image.cache.glide

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import java.io.File

/**
 * Glide's own request types under the names of its generated API, which this build does not generate.
 */
typealias GlideRequest<T> = RequestBuilder<T>

typealias GlideRequests = RequestManager

typealias GlideRequestManager = RequestManager

/**
 * The generated GlideRequest's download-only request (RequestBuilder keeps its own protected): this load as a
 * File, with Glide's download-only options (data cache, low priority, no memory cache) applied after its own.
 */
val <T> GlideRequest<T>.downloadOnlyRequest: GlideRequest<File>
    get() = DownloadOnlyRequest(this).withDownloadOnlyOptions()

private class DownloadOnlyRequest(request: RequestBuilder<*>) : RequestBuilder<File>(File::class.java, request) {
    fun withDownloadOnlyOptions(): GlideRequest<File> = apply(DOWNLOAD_ONLY_OPTIONS)
}
