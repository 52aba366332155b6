/*
 * Runs the chat provider's updateMessageStatus for the given value inside a Completable on the io
 * scheduler, logging once the call returns without throwing.
 */
package com.sylebex.features.chat.usecase

import com.sylebex.domain.chat.ChatProviderContract
import io.reactivex.Completable
import app.schedulers.Schedulers
import timber.log.Timber

class UpdateMessagesStatusUseCase(private val chatProviderContract: ChatProviderContract) {

    fun execute(value: String): Completable {
        return Completable
                .fromAction { chatProviderContract.updateMessageStatus(value) }
                .doOnComplete { Timber.d("Finished marking status of message") }
                .subscribeOn(Schedulers.io())
    }

}
