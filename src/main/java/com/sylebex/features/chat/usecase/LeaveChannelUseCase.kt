/*
 * Leaves a channel through the chat controller. The work runs on the IO scheduler and the result
 * is delivered on the main thread.
 */
package com.sylebex.features.chat.usecase

import com.sylebex.features.chat.ChatControllerContract
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers

class LeaveChannelUseCase(private val chatControllerContract: ChatControllerContract) {

    fun execute(value: String): Completable {
        return chatControllerContract
            .leaveChannel(value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
