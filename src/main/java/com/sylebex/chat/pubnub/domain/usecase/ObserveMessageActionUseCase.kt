package com.sylebex.chat.pubnub.domain.usecase

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable

/**
 * Keeps the receipts that arrive from the chat service: each message action is stored, then the
 * statuses of its channel's messages are brought up to date. Runs until disposed; a channel whose
 * update fails is logged by the caller's error handler and ends the stream.
 */
class ObserveMessageActionUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val messageActionProviderContract: MessageActionProviderContract,
    private val updateChatChannelsMessagesUseCase: UpdateChatChannelsMessagesUseCase
) {

    fun execute(value: Unit): Completable =
        chatProviderContract.getMessageActions()
            .doOnNext { messageActionProviderContract.save(it) }
            .concatMapCompletable { updateChatChannelsMessagesUseCase.execute(it.channelId) }
}
