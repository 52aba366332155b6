package com.sylebex.data.rx.subject.action

import e60.s
import app.observe.EventPublisher
import app.observe.ObservableProvider
import r50.b_2

/**
 * One object is both the publisher and the observable source for a single action id.
 */
class ActionSubject : EventPublisher<Type>, ObservableProvider<Type> {
    /**
     * Seeded with IDLE, so the state starts as idle before anything is published.
     */
    private val _relayClick: b_2<Type> = b_2.B1(Type.IDLE)

    override fun publish(value: Type) {
        _relayClick.accept(value)
    }

    override fun observable(): s<Type> {
        return _relayClick.x0()
    }
}
