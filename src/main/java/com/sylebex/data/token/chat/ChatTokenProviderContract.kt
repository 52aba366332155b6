package com.sylebex.data.token.chat

import app.chat5.ChatToken
import com.sylebex.data.token.chat.datasource.TokenStatus
import e60.i_2

interface ChatTokenProviderContract {

    /**
     * Omitting provider sends the fixed default; passing null explicitly overrides it with null.
     */
    fun get(nonce: String? = null, provider: String? = "pubnub"): i_2<ChatToken>

    fun getStatus() : i_2<TokenStatus>
}
