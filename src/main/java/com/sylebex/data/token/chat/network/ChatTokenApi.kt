/*
 * Retrofit interface that POSTs a ChatTokenRequest to me/chat_token, relative to the base URL, and
 * returns the token wrapped in ApiResponse.
 */
package com.sylebex.data.token.chat.network

import app.chat5.ChatToken
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ChatTokenApi {
    @POST("me/chat_token")
    fun get(@Body request: ChatTokenRequest): Flowable<ApiResponse<ChatToken>>
}
