/*
 * Initializes the chat controller and then runs the auth token job. Both calls are deferred until
 * subscription.
 */
package com.sylebex.features.chat.usecase

import app.background.jobs.AuthTokenJob
import com.sylebex.features.chat.ChatControllerContract
import io.reactivex.Completable

class InitializationUseCase(
    private val chatControllerContract: ChatControllerContract,
    private val refreshAuthDataUseCase: AuthTokenJob
) {

    fun execute(value: Unit): Completable {
        return Completable.fromCallable {
            // If init throws, the Completable errors and the token job is skipped. Each new
            // subscription runs both steps again.
            chatControllerContract.init()
            refreshAuthDataUseCase.execute()
        }
    }
}
