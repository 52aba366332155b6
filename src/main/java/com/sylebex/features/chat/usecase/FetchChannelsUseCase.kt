/*
 * Fetches a list of channels by id from the chat service selected at call time. The subscription
 * is moved to the IO scheduler.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatChannel
import com.sylebex.data.chat.ServiceSelectionController
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Observable
import app.schedulers.Schedulers

class FetchChannelsUseCase(
    private val chatProviderContract: ChatProviderContract,
    private val chatServiceSelectionController: ServiceSelectionController
) {

    /**
     * Only the first Param is used. Calling with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    fun execute(vararg params: Param): Observable<List<ChatChannel>> = params[0].channelsIds
        .let {
            // The service name is read on each call and uppercased, so "chat" becomes "CHAT".
            val chatService = chatServiceSelectionController.get().uppercase()
            chatProviderContract.fetchChannels(chatService, it).subscribeOn(Schedulers.io())
        }

    data class Param(val channelsIds: List<String>)
}
