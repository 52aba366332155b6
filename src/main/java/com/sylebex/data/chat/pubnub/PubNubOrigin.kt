package com.sylebex.data.chat.pubnub

import com.pubnub.api.PNConfiguration

/**
 * The chat service's host: the pubnub.origin setting (host:port) points the clients at another
 * server, reached over plain HTTP; unset, the client keeps its own origin.
 */
const val PUBNUB_ORIGIN_PROPERTY = "pubnub.origin"

fun PNConfiguration.applyOriginSetting() {
    System.getProperty(PUBNUB_ORIGIN_PROPERTY)?.let {
        origin = it
        isSecure = false
    }
}
