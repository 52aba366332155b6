package com.sylebex.data.chatblock.datasource

import chat.ChatBlock
import chat.block.ChatBlockPost
import com.sylebex.data.chatblock.mapper.mapToUiModel
import com.sylebex.data.chatblock.network.ChatBlockApi
import e60.b_2
import e60.z_2
import app.schedulers.a_2

class ChatBlockRetrofitDataSource(
    private val chatBlockApi: ChatBlockApi
) : ChatBlockNetworkDataSource {

    /**
     * Only the response's data field is mapped to ChatBlock; the rest of the response is dropped.
     */
    override fun block(chatBlockPost: ChatBlockPost): z_2<ChatBlock> =
        chatBlockApi.blockAttendance(chatBlockPost)
            .Q(a_2.c())
            .F { response -> response.data.mapToUiModel() }

    override fun getAll(): z_2<List<ChatBlock>> =
        chatBlockApi.getAll()
            .Q(a_2.c())
            .F { response -> response.data.map { it.mapToUiModel() } }

    /**
     * Only the chat block id is sent; blockedId plays no part in the request.
     */
    override fun unblock(chatBlock: ChatBlock): b_2 =
        chatBlockApi.unblockAttendance(chatBlock.id)
            .M(a_2.c())
}
