/*
 * Passes unauthorized errors from publishers to subscribers through one PublishRelay. Publish
 * forwards to accept, and observable exposes the relay through hide so it can't be cast back.
 * Subscribers get only the events published after they subscribe, and events published while
 * nobody is subscribed are dropped.
 */
package com.sylebex.data.network.error

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import app.observe.EventPublisher
import app.observe.ObservableProvider

internal class UnauthorizedObserver: ObservableProvider<HttpError.Unauthorized>, EventPublisher<HttpError.Unauthorized> {
    private val errorRelay: PublishRelay<HttpError.Unauthorized> = PublishRelay.create()

    override fun observable(): Observable<HttpError.Unauthorized> = errorRelay.hide()

    override fun publish(value: HttpError.Unauthorized) = errorRelay.accept(value)
}
