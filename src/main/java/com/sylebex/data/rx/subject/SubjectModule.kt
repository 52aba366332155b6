/*
 * Declares bindings that let a SnackbarEventRelay serve both as the Event publisher and as the
 * Event stream.
 */
package com.sylebex.data.rx.subject

import com.sylebex.data.rx.subject.event.Event
import com.sylebex.data.rx.subject.event.SnackbarEventRelay
import app.observe.EventPublisher
import app.observe.ObservableProvider

interface SubjectModule {
    fun bindPublisher(snackbarEventRelay: SnackbarEventRelay): EventPublisher<Event>
    fun bindObserver(snackbarEventRelay: SnackbarEventRelay): ObservableProvider<Event>
}
