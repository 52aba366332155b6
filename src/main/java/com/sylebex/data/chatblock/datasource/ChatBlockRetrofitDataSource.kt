/*
 * Serves chat block requests through ChatBlockApi, subscribing each call on RxJava's io scheduler
 * so the HTTP work leaves the caller's thread. Block and getAll unwrap the response's data and
 * convert it with mapToUiModel; a null data throws inside map, so the Single fails instead of
 * emitting.
 */
package com.sylebex.data.chatblock.datasource

import app.chat3.ChatBlock
import chat.block.ChatBlockPost
import com.sylebex.data.chatblock.mapper.mapToUiModel
import com.sylebex.data.chatblock.network.ChatBlockApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatBlockRetrofitDataSource(
    private val chatBlockApi: ChatBlockApi
) : ChatBlockNetworkDataSource {

    override fun block(chatBlockPost: ChatBlockPost): Single<ChatBlock> =
        chatBlockApi.blockAttendance(chatBlockPost)
            .subscribeOn(Schedulers.io())
            .map { response -> response.data!!.mapToUiModel() }

    override fun getAll(): Single<List<ChatBlock>> =
        chatBlockApi.getAll()
            .subscribeOn(Schedulers.io())
            .map { response -> response.data!!.map { it.mapToUiModel() } }

    /**
     * Unblock sends only the block's id and returns a Completable, so no body is read back.
     */
    override fun unblock(chatBlock: ChatBlock): Completable =
        chatBlockApi.unblockAttendance(chatBlock.id)
            .subscribeOn(Schedulers.io())
}
