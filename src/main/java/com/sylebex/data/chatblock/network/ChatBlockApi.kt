/*
 * Declares the Retrofit endpoints under me/chat_blocks. Listing and creating return the
 * ApiResponse wrapper around data models, while deleting addresses one block by its id in the path
 * and signals only completion.
 */
package com.sylebex.data.chatblock.network

import chat.block.ChatBlock as ChatBlockDataModel
import chat.block.ChatBlockPost
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatBlockApi {

    @GET("me/chat_blocks")
    fun getAll(): Single<ApiResponse<List<ChatBlockDataModel>>>

    @POST("me/chat_blocks")
    fun blockAttendance(@Body chatBlockPost: ChatBlockPost): Single<ApiResponse<ChatBlockDataModel>>

    @retrofit2.http.DELETE("me/chat_blocks/{chat_block_id}")
    fun unblockAttendance(@Path("chat_block_id") chatBlockId: String): Completable

}
