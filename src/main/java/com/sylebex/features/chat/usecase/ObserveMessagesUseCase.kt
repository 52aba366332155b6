/*
 * Exposes the provider's live message update stream as a use case; any string parameters passed to
 * execute are ignored.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatMessage
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Observable

class ObserveMessagesUseCase(
    private val chatProviderContract: ChatProviderContract
) : ParameterizedUseCaseBeta<String, Observable<ChatMessage>> {

    override fun execute(vararg params: String): Observable<ChatMessage> {
        return chatProviderContract.getMessageUpdates()
    }
}
