/*
 * Gson model of a channel-group event: an optional action plus the affected channel ids.
 */
package com.sylebex.data.chat.pubnub.event

import com.google.gson.annotations.SerializedName

data class ChannelGroupEvent(
    @SerializedName("action")
    val action: Action? = null,
    @SerializedName("channels")
    val channelIds: List<String>
)
