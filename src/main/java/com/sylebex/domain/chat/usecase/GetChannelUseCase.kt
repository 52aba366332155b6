/*
 * Streams one chat channel by its id.
 */
package com.sylebex.domain.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Observable
import app.messages2.ChatChannel

class GetChannelUseCase(private val chatProviderContract: ChatProviderContract) {
    /**
     * Only params[0] is used; calling with no arguments throws ArrayIndexOutOfBoundsException.
     */
    fun execute(vararg params: String): Observable<out ChatChannel> = chatProviderContract.getChannel(params[0])
}
