/*
 * For each last-message event from the injected observable use case, reads that message's actions
 * once and tells the chat provider the member received it, but only when no RECEIVED action is
 * recorded yet, so a receipt is never sent twice for the same actions.
 */
package com.sylebex.features.chat.usecase

import app.messages2.MessageAction
import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable

class UpdateLastMessageStatusUseCase(
        private val observableLastMessageEventUseCaseOfChannel: ObservableLastMessageEventUseCase,
        private val messageActionProviderContract: MessageActionProviderContract,
        private val chatProviderContract: ChatProviderContract
) {

    fun execute(value: Unit): Completable {
        // flatMapCompletable merges every per-event completable, so the result completes only when
        // the event stream ends; take(1) limits each lookup to the first action list.
        return observableLastMessageEventUseCaseOfChannel.execute()
                .flatMapCompletable { chatEvent ->
                    messageActionProviderContract.getAll(chatEvent.reference)
                            .take(1)
                            .map { messageActions ->
                                messageActions.filter { messageAction -> messageAction.actionValue == MessageAction.ActionType.RECEIVED }
                            }
                            .filter { messageActions -> messageActions.isEmpty() }
                            .flatMapCompletable { chatProviderContract.notifyMemberReceivedStatus(chatEvent.channelId, chatEvent.reference) }
                }
    }

}
