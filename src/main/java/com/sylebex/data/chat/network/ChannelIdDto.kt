package com.sylebex.data.chat.network

import gson.SerializedName

/**
 * Body carrying only a channel id, under the "id" key.
 */
data class ChannelIdDto(
    @SerializedName("id")
    val id: String
)
