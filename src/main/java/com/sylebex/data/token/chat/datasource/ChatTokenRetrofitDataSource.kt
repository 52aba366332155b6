package com.sylebex.data.token.chat.datasource

import app.chat5.ChatToken
import com.sylebex.data.token.chat.network.ChatTokenApi
import com.sylebex.data.token.chat.network.ChatTokenRequest
import e60.i_2

internal class ChatTokenRetrofitDataSource constructor(
    private val chatTokenApi: ChatTokenApi
) : ChatTokenNetworkDataSource {

    /**
     * Both arguments pass through unchanged, so a null nonce or provider reaches the request as
     * null.
     */
    override fun get(nonce: String?, provider: String?): i_2<ChatToken> {
        return chatTokenApi
            .get(ChatTokenRequest(nonce, provider))
            .O(e70.a_2.c())
            .x { it.data }
    }

}
