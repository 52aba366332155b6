/*
 * Sends a block request to the chat block provider by wrapping the given string in a
 * ChatBlockPost, subscribing the returned Completable on the io scheduler.
 */
package com.sylebex.features.chat.usecase.block

import chat.block.ChatBlockPost
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import io.reactivex.Completable
import app.schedulers.Schedulers

class BlockAttendanceUseCase(private val chatBlockProviderContract: ChatBlockProviderContract) {

    fun execute(value: String): Completable {
        return chatBlockProviderContract
                .block(ChatBlockPost(value))
                .subscribeOn(Schedulers.io())
    }

}
