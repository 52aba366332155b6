package com.sylebex.ui.image.cache.glide

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Glide's own request types under the names of its generated API, which this build does not generate.
 */
typealias GlideRequest<T> = RequestBuilder<T>

typealias GlideRequests = RequestManager

typealias GlideRequestManager = RequestManager
