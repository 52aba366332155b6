/*
 * Runs each session disposable's teardown one after another on the io scheduler. It publishes
 * STARTING on subscribe, then END or ERROR. A BehaviorRelay keeps the latest state so late
 * subscribers still receive it.
 */
package com.sylebex.data.session

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import com.sylebex.data.session.SessionDisposer.State
import com.jakewharton.rxrelay2.Relay

internal class UserSessionDisposer(private val sessionDisposables: Iterable<SessionDisposable>) :
    SessionDisposer {

    // Relay publishing the progress of the session disposal
    private val stateRelay: Relay<State> = BehaviorRelay.create()

    override val stateObservable: Observable<State>
        get() = stateRelay.hide()

    override fun dispose() = disposeUserSession()

    private fun disposeUserSession(): Completable {
        return Completable.concat(provideCompletableIterable())
            .doOnSubscribe { stateRelay.accept(State.STARTING) }
            .doOnComplete { stateRelay.accept(State.END) }
            .doOnError { stateRelay.accept(State.ERROR) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This calls dispose() on every disposable synchronously, in iteration order, each time
     * dispose() runs. concat then stops at the first Completable that errors.
     */
    private fun provideCompletableIterable(): Iterable<Completable> {
        return Observable.fromIterable(sessionDisposables)
            .map { sessionDisposable -> sessionDisposable.dispose() }
            .toList()
            .blockingGet()
    }
}
