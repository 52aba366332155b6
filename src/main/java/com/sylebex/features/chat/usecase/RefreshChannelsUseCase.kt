/*
 * Watches last-message events and, whenever the first message list loaded for the event's channel
 * is empty, refreshes all chat channels and then runs the last-message refresh with a null channel
 * list.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatMessage
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase
import io.reactivex.Completable
import io.reactivex.Observable

class RefreshChannelsUseCase(
    private val observableLastMessageEventUseCase: ObservableLastMessageEventUseCase,
    private val chatProviderContract: ChatProviderContract,
    private val refreshAllChatChannelsUseCase: RefreshAllChatChannelsUseCase,
    private val refreshLastMessageUseCase: RefreshLastMessageUseCase
) : ParameterizedUseCase<Unit, Completable> {

    private fun getAllMessageOfChannel(): Observable<List<ChatMessage>> =
        observableLastMessageEventUseCase.execute().switchMap {
            // take(1) keeps only the first list for each event, and switchMap drops the lookup for
            // an older event as soon as a newer one arrives.
            chatProviderContract.getAllMessages(it.channelId).take(1)
        }

    override fun execute(value: Unit): Completable {
        return getAllMessageOfChannel()
            .filter { it.isEmpty() }
            .switchMapCompletable {
                // onErrorComplete covers only this inner chain, so a failed refresh does not end
                // the outer stream; switchMapCompletable cancels a refresh still running when
                // another empty list arrives.
                refreshAllChatChannelsUseCase.execute(Unit)
                    .andThen(
                        refreshLastMessageUseCase.execute(
                            null
                        )
                    )
                    .onErrorComplete()
            }
    }

}
