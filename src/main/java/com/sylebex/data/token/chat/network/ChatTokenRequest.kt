package com.sylebex.data.token.chat.network

import l40.c_2

/**
 * Both default to null, but the data source always passes both explicitly.
 */
internal data class ChatTokenRequest(
    @c_2("nonce") private val nonce: String? = null,
    @c_2("provider") private val provider: String? = null
)
