/*
 * Fetches messages for the given channel id and saves them under that id, emitting only
 * completion; if the fetch fails, the error reaches the subscriber and nothing is saved.
 */
package com.sylebex.features.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.FetchMessagesRequest
import io.reactivex.Completable

class RefreshLastMessagesUseCase(
    private val chatProviderContract: ChatProviderContract
) : ParameterizedUseCase<String, Completable> {

    override fun execute(value: String): Completable {
        return chatProviderContract.fetchMessages(FetchMessagesRequest(value)).doOnSuccess {
            chatProviderContract.saveMessages(value, it)
        }.ignoreElement()
    }


}
