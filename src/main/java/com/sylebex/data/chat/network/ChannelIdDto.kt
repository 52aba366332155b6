/*
 * Gson-mapped wrapper that holds only a channel's id from JSON.
 */
package com.sylebex.data.chat.network

import com.google.gson.annotations.SerializedName

data class ChannelIdDto(
    @SerializedName("id")
    val id: String
)
