/*
 * Holds one action's current IDLE or IN_PROGRESS state in a relay seeded with IDLE, so each new
 * observer gets the latest state at once; hide stops observers from pushing values.
 */
package com.sylebex.data.rx.subject.action

import io.reactivex.Observable
import app.observe.EventPublisher
import app.observe.ObservableProvider
import com.jakewharton.rxrelay2.BehaviorRelay

class ActionSubject : EventPublisher<Type>, ObservableProvider<Type> {
    private val _relayClick: BehaviorRelay<Type> = BehaviorRelay.createDefault(Type.IDLE)

    override fun publish(value: Type) {
        _relayClick.accept(value)
    }

    override fun observable(): Observable<Type> {
        return _relayClick.hide()
    }

    /** Whether any stream still watches this action. */
    fun hasObservers(): Boolean = _relayClick.hasObservers()
}
