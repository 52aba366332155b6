package com.sylebex.data.chat.network

import com.sylebex.data.base.network.ApiResponse
import rx.Completable
import rx.Single
import http.Body
import http.DELETE
import http.POST
import http.Path
import http.Query

interface ChatApi {

    /**
     * Both calls send provider=pubnub unless a caller passes another value.
     */
    @POST("me/chat_channels")
    fun createChannel(
        @Body post: ChatChannelPost,
        @Query(value = "provider") provider: String = "pubnub"
    ): Single<ApiResponse<ChannelDto>>


    /**
     * Deletes the user's participation, not the channel itself.
     */
    @DELETE("me/chat_channels/{channel_id}/participation")
    fun leaveChannel(
        @Path("channel_id") channelId: String,
        @Query("provider") provider: String = "pubnub"
    ): Completable
}
