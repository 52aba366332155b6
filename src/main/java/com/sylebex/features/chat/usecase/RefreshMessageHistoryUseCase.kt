/*
 * Fetches the messages of a channel that come before a reference value, saves them under that
 * channel, and emits the Refreshed signal, subscribing on the io scheduler.
 */
package com.sylebex.features.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.FetchMessagesRequest
import com.sylebex.features.chat.ChatControllerContract
import app.schedulers.Schedulers
import app.usecase.UseCase
import io.reactivex.Single

class RefreshMessageHistoryUseCase(
    private val chatProviderContract: ChatProviderContract
) : UseCase<RefreshMessageHistoryUseCase.Param, ChatControllerContract.Refreshed> {

    /**
     * reference is the boundary passed to fetchMessagesBefore. Both fields are mutable, and the
     * save step reads channelId again when the fetch succeeds.
     */
    class Param(var channelId: String, var reference: Long)

    override fun execute(param: Param): Single<out ChatControllerContract.Refreshed> {
        return chatProviderContract.fetchMessagesBefore(
            FetchMessagesRequest(
                param.channelId
            ), param.reference
        )
            .doOnSuccess { result ->
                chatProviderContract.saveMessages(param.channelId, result)
            }.map { ChatControllerContract.Refreshed }
            .subscribeOn(Schedulers.io())
    }

}
