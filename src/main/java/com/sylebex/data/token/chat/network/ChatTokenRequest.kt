/*
 * Request body for the chat token call; Gson writes the private fields under the keys nonce and
 * provider.
 */
package com.sylebex.data.token.chat.network

import com.google.gson.annotations.SerializedName

internal data class ChatTokenRequest(
    @SerializedName("nonce") private val nonce: String? = null,
    @SerializedName("provider") private val provider: String? = null
)
