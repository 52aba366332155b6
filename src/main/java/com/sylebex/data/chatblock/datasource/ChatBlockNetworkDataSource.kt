/*
 * Declares the server calls for chat blocks: blocking yields the created block, listing yields all
 * blocks, and unblocking only signals completion.
 */
package com.sylebex.data.chatblock.datasource

import app.chat3.ChatBlock
import chat.block.ChatBlockPost
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface ChatBlockNetworkDataSource : NetworkDataSource {

    fun block(chatBlockPost: ChatBlockPost): Single<ChatBlock>
    fun getAll(): Single<List<ChatBlock>>
    fun unblock(chatBlock: ChatBlock): Completable
}
