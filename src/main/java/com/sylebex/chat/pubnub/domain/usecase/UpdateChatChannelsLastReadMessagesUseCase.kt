package com.sylebex.chat.pubnub.domain.usecase

import app.messages2.ChatChannel
import app.messages2.MessageAction
import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract
import com.sylebex.features.chat.usecase.GetChannelUseCase
import io.reactivex.Single

/**
 * Reads how far the other members of a channel have got: the message reference of the last
 * "read" and the last "received" receipt that someone other than this device's identity sent,
 * copied onto the channel as lastChatMessageReadIndex / lastChatMessageReceivedIndex. A receipt
 * that is missing leaves the channel's index as it was.
 */
class UpdateChatChannelsLastReadMessagesUseCase(
    private val messageActionProviderContract: MessageActionProviderContract,
    private val getChannelUseCase: GetChannelUseCase
) {

    fun execute(channelId: String): Single<ChatChannel> =
        getChannelUseCase.execute(channelId).firstOrError().flatMap { channel ->
            Single.zip(
                messageActionProviderContract.getLastMessageAction(channel.id, MessageAction.ActionType.READ),
                messageActionProviderContract.getLastMessageAction(channel.id, MessageAction.ActionType.RECEIVED)
            ) { read, received ->
                channel.copy(
                    lastChatMessageReadIndex = read.value?.messageReference ?: channel.lastChatMessageReadIndex,
                    lastChatMessageReceivedIndex = received.value?.messageReference ?: channel.lastChatMessageReceivedIndex
                )
            }
        }
}
