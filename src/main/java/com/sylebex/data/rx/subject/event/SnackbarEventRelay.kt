/*
 * Delivers each snackbar event once: publish remembers the event and pushes it, and observable
 * replays the remembered event to a late subscriber while it is neither handled nor pending.
 */
package com.sylebex.data.rx.subject.event

import io.reactivex.Observable
import app.observe.EventPublisher
import app.observe.ObservableProvider
import com.jakewharton.rxrelay2.PublishRelay

class SnackbarEventRelay : EventPublisher<Event>, ObservableProvider<Event> {
    //RelayPublisher
    private val publishRelay: PublishRelay<Event> = PublishRelay.create<Event>()

    // Last published event, replayed to new observers until it has been handled
    private var lastEvent: Event = Event.None

    override fun publish(value: Event) {
        // While the last event is still being delivered, new events are dropped rather than
        // queued.
        if (lastEvent.isPending) {
            return
        }
        lastEvent = value
        publishRelay.accept(value)
    }

    override fun observable(): Observable<Event> {
        val observable = if (lastEvent.hasBeenHandled || lastEvent.isPending)
            publishRelay.hide()
        else
            Observable.just(lastEvent)
                    .concatWith(publishRelay.hide())
        return observable
                .filter { !it.hasBeenHandled && !it.isPending }
                .doOnNext { it.isPending = true }
                .doAfterNext {
                    it.hasBeenHandled = true
                    it.isPending = false
                }
    }
}
