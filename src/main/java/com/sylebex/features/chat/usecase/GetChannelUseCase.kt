/*
 * Streams a single channel from the chat controller by id, subscribing on the IO scheduler.
 */
package com.sylebex.features.chat.usecase

import app.messages2.ChatChannel
import com.sylebex.features.chat.ChatControllerContract
import io.reactivex.Observable
import app.schedulers.Schedulers

class GetChannelUseCase(private val chatControllerContract: ChatControllerContract) {

    fun execute(vararg params: String): Observable<ChatChannel> {
        // There is no observeOn, so values arrive on whatever thread the source emits on.
        return chatControllerContract.getChannel(params[0]).subscribeOn(Schedulers.io())
    }
}
