/*
 * Request body for channel creation, which Gson writes under the key attendances_ids.
 */
package com.sylebex.data.chat.network

import com.google.gson.annotations.SerializedName

data class ChatChannelPost(
    @SerializedName("attendances_ids")
    private val attendanceIds: List<String>
)
