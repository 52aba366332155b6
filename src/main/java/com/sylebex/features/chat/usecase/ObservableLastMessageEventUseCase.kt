/*
 * Turns the provider's message updates into last-message events for the chat feature.
 */
package com.sylebex.features.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.event.ChatEvent
import io.reactivex.Observable

class ObservableLastMessageEventUseCase(private val chatProviderContract: ChatProviderContract) {

    /**
     * The arguments are ignored. Every update is mapped using its channelSid and reference.
     */
    fun execute(vararg params: String): Observable<ChatEvent.LastMessageUpdate> {
        return chatProviderContract.getMessageUpdates()
            .map { ChatEvent.LastMessageUpdate(it.channelSid, it.reference) }
    }
}
