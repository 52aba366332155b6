package com.sylebex.chat.pubnub.domain.usecase

import app.di.session.ProfileRepository
import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable

/**
 * Brings the statuses of a channel's messages up to date with the receipts stored for it: the
 * channel's last read and received indexes are recomputed, stored, and the messages up to them
 * marked (ChatProviderContract.updateMessageStatus, first for the channel, then for its messages).
 */
class UpdateChatChannelsMessagesUseCase(
    private val messageActionProviderContract: MessageActionProviderContract,
    private val chatProviderContract: ChatProviderContract,
    private val updateChatChannelsLastReadMessagesUseCase: UpdateChatChannelsLastReadMessagesUseCase,
    private val userProviderContract: ProfileRepository
) {

    fun execute(channelId: String): Completable =
        updateChatChannelsLastReadMessagesUseCase.execute(channelId)
            .flatMapCompletable { channel ->
                Completable.fromAction {
                    chatProviderContract.updateMessageStatus(channel)
                    chatProviderContract.updateMessageStatus(channel.id)
                }
            }
}
