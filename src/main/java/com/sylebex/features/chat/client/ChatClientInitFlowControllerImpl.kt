/*
 * Sets up the chat client: each subscription gets chat tokens from TokenController, hands each
 * token to the caller's init function, and emits UpdateCompleted when that function completes.
 * Started is only a trigger: flatMap replaces it, so subscribers see UpdateCompleted values alone.
 * An error ends the attempt, and retryWhen resubscribes from the start. That happens when the
 * network reports CONNECTED after an UnknownHostException, or after retryDelay seconds for any
 * other error. Subscription happens on Schedulers.io().
 */
package com.sylebex.features.chat.client

import app.chat5.ChatToken
import network.NetworkState
import network.NetworkStateController
import com.sylebex.domain.chat.client.ChatClientInitFlowController
import com.sylebex.domain.chat.client.ChatClientInitFlowController.FlowStatus
import com.sylebex.features.chat.token.TokenController
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import app.schedulers.Schedulers
import timber.log.Timber
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ChatClientInitFlowControllerImpl(
        private val tokenController: TokenController,
        private val networkStateController: NetworkStateController
) : ChatClientInitFlowController {

    /**
     * This value is read each time requestWithDelay builds a timer, so a change applies from the
     * next retry. With 5, every non-network failure waits 5 seconds before the flow resubscribes.
     */
    var retryDelay: Long = 5 // seconds

    override fun init(chatServiceInitFunction: (ChatToken) -> Completable): Flowable<out FlowStatus> {
        return Flowable.just(FlowStatus.Started)
                .doOnNext {
                    Timber.d("Start initializing/updating chat client...")
                }
                .doOnSubscribe {
                    Timber.d("Chat client flow subscribed")
                }
                .flatMap { runInitUpdateFlow(chatServiceInitFunction) }
                .retryWhen(::runProperRetryFlow)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Each token emitted runs the init function again. Errors from either stage reach retryWhen,
     * but doOnError logs only those from the token stream.
     */
    private fun runInitUpdateFlow(chatServiceInitFunction: (ChatToken) -> Completable): Flowable<FlowStatus.UpdateCompleted> =
            tokenController.get()
                    .doOnNext { Timber.d("New chat token obtained: " + it.accessToken) }
                    .doOnError { Timber.w("Error initializing/updating chat client: " + it?.message) }
                    .flatMap { chatToken ->
                        chatServiceInitFunction(chatToken)
                                .andThen(Flowable.just(FlowStatus.UpdateCompleted))
                                .doOnNext { Timber.d("Chat client was set up successfully") }
                    }

    // Unknown host errors wait for connectivity, all other errors retry after a delay
    private fun runProperRetryFlow(errors: Flowable<Throwable>): Flowable<RetryFlowRequired> =
            errors.flatMap { error ->
                Timber.w(error, "Cannot initialize/update chat client")
                // UnknownHostException is treated as no connectivity, so this branch waits on
                // network state and does not use the timer.
                if (error is UnknownHostException) {
                    Timber.d("Waiting for internet connection")
                    waitForInternetConnection()
                }
                else requestWithDelay()
            }

    private fun requestWithDelay() : Flowable<RetryFlowRequired> =
            Flowable.timer(retryDelay, TimeUnit.SECONDS)
                    .doOnNext { Timber.d("Retry init flow required after $retryDelay seconds") }
                    .map { RetryFlowRequired }

    /**
     * take(1) makes this emit once, at the first CONNECTED state, and then complete. That single
     * emission is what triggers the resubscription.
     */
    private fun waitForInternetConnection(): Flowable<RetryFlowRequired> =
            networkStateController.get()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .doOnNext { Timber.d("Current internet connection state: " + it.name) }
                    .filter { it == NetworkState.CONNECTED }
                    .take(1)
                    .doOnNext { Timber.d("Retry init flow required, internet connection available") }
                    .map { RetryFlowRequired }

    /**
     * Marker emitted by the retry helpers. retryWhen reacts to the emission itself, not to its
     * value.
     */
    private object RetryFlowRequired
}
