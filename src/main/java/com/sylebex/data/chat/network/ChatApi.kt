/*
 * Retrofit interface for the REST side of chat: it creates a channel from attendance ids and
 * leaves one. The provider query parameter of both calls defaults to "pubnub".
 */
package com.sylebex.data.chat.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * Single emits one ApiResponse that wraps the parsed ChannelDto.
     */
    @POST("me/chat_channels")
    fun createChannel(
        @Body post: ChatChannelPost,
        @Query(value = "provider") provider: String = "pubnub"
    ): Single<ApiResponse<ChannelDto>>


    /**
     * Completable carries no body and signals only success or error.
     */
    @DELETE("me/chat_channels/{channel_id}/participation")
    fun leaveChannel(
        @Path("channel_id") channelId: String,
        @Query("provider") provider: String = "pubnub"
    ): Completable
}
