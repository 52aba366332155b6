/*
 * Fetches one channel by id through the provider contract.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatChannel
import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Observable

class FetchChannelUseCase(private val chatProviderContract: ChatProviderContract) {
    /**
     * Only the first argument is read. Calling with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    fun execute(vararg params: String): Observable<out ChatChannel> =
        chatProviderContract.fetchChannel(params[0])
}
