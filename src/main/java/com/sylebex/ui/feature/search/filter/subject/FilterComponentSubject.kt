/*
 * Keeps the latest filter component in a behavior subject. On construction it registers itself
 * with the lifecycle and subscribes to the use case, forwarding each result into the subject.
 * publish lets other code push a replacement into the same subject, and new observers receive the
 * most recent value on subscribe. On destroy it clears the use case subscription and unregisters
 * from the lifecycle, but the subject itself is not completed.
 */
package com.sylebex.ui.feature.search.filter.subject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.observe.EventPublisher
import app.observe.ObservableProvider
import app.usecase.UseCase
import com.sylebex.data.filter.FilterComponent
import io.reactivex.Observable

class FilterComponentSubject(
    getFilterComponentUseCase: UseCase<Unit, FilterComponent>,
    private val lifecycle: Lifecycle
) :
    ObservableProvider<FilterComponent>,
    EventPublisher<FilterComponent>,
    LifecycleObserver {

    /**
     * Holds whichever came last, a use case result or a published component.
     */
    private val componentSubject = io.reactivex.subjects.BehaviorSubject.create<FilterComponent>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        lifecycle.addObserver(this)
        // Unit is the use case's only input, and each emitted component replaces the current
        // value.
        disposables.add(getFilterComponentUseCase.execute(Unit)
            .subscribe { component -> emitComponent(component) })
    }

    private fun emitComponent(component: FilterComponent) {
        componentSubject.onNext(component)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Only the use case subscription is cleared, so existing observers of the subject stay
        // subscribed.
        disposables.clear()
        lifecycle.removeObserver(this)
    }

    override fun publish(event: FilterComponent) {
        componentSubject.onNext(event)
    }

    override fun observable(): Observable<FilterComponent> {
        return componentSubject.hide()
    }
}
