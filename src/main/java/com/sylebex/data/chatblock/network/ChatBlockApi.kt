package com.sylebex.data.chatblock.network

import chatblock.ChatBlockDataModel
import chat.block.ChatBlockPost
import com.sylebex.data.base.network.ApiResponse
import e60.b_2
import e60.z_2
import q90.a_2
import q90.f_2
import q90.o_2
import q90.s

interface ChatBlockApi {

    /**
     * All three calls share the me/chat_blocks path.
     */
    @f_2("me/chat_blocks")
    fun getAll(): z_2<ApiResponse<List<ChatBlockDataModel>>>

    @o_2("me/chat_blocks")
    fun blockAttendance(@a_2 chatBlockPost: ChatBlockPost): z_2<ApiResponse<ChatBlockDataModel>>

    /**
     * The {chat_block_id} segment is filled from the parameter annotated with the same name.
     */
    @q90.b_2("me/chat_blocks/{chat_block_id}")
    fun unblockAttendance(@s("chat_block_id") chatBlockId: String): b_2

}
