package com.sylebex.data.token.chat.network

import app.chat5.ChatToken
import com.sylebex.data.base.network.ApiResponse
import e60.i_2
import q90.a_2
import q90.o_2

/**
 * The path is relative to the base URL of the Retrofit instance that creates this.
 */
internal interface ChatTokenApi {
    @o_2("me/chat_token")
    fun get(@a_2 request: ChatTokenRequest): i_2<ApiResponse<ChatToken>>
}
