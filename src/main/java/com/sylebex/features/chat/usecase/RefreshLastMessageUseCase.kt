/*
 * Loads the channel list once, then handles the channels one at a time in order. For each channel
 * it fetches the last message and its actions, attaches the message to the channel, and saves both
 * the channel and the actions. It then runs the channel-messages update for that channel's id, and
 * completes when every update has completed.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatChannel
import app.messages2.MessageAction
import com.sylebex.chat.pubnub.domain.usecase.UpdateChatChannelsMessagesUseCase
import com.sylebex.data.chat.pubnub.message.MessageActionDataSourceProvider
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable
import io.reactivex.Single
import app.schedulers.Schedulers

class RefreshLastMessageUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val messageActionDataSourceProvider: MessageActionDataSourceProvider,
    private val updateChatChannelsMessagesUseCase: UpdateChatChannelsMessagesUseCase
) : ParameterizedUseCase<List<String>?, Completable> {

    /**
     * When a last message exists, its participant is swapped for the channel's participant object
     * with the same personId, if there is one, and the message becomes the channel's
     * lastChatMessage. A null message leaves the channel as it was, but the actions are still
     * returned.
     */
    private fun doGetLastMessage(channel: ChatChannel): Single<Pair<ChatChannel, List<MessageAction>>> {
        return chatProviderContract.getLastMessage(channel).map { response ->
            val message = response.first
            val messageActions = response.second
            message?.also { last ->
                channel.participants.find { p -> last.participant?.personId == p.personId }
                    ?.let { member ->
                        last.participant = member
                    }
                channel.lastChatMessage = last
            }
            Pair(channel, messageActions)
        }
    }

    override fun execute(value: List<String>?): Completable {
        return chatProviderContract.getAllChannels(value).take(1)
            .subscribeOn(Schedulers.io())
            .flatMapIterable {
                it
            }.concatMapSingle {
                // A failed lookup does not stop the other channels: that channel goes on
                // unchanged, with an empty action list.
                doGetLastMessage(it).onErrorReturnItem(Pair(it, listOf()))
            }.doOnNext {
                // Saving runs as a side effect before the update for this channel is subscribed.
                chatProviderContract.saveChannel(it.first, ChatDiskDataSource.DataSource.Service)
                messageActionDataSourceProvider.saveAll(it.second)
            }.map {
                it.first
            }
            .flatMapCompletable {
                updateChatChannelsMessagesUseCase.execute(it.id)
            }
    }
}
