/*
 * Wraps one PublishSubject so that a single instance both accepts published progress values and
 * exposes them as an Observable; subscribers get only the values published after they subscribe.
 */
package app.init2

import app.observe.EventPublisher
import app.observe.ObservableProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProgressSubject : ObservableProvider<InitDataProgressTracker.InitDataProgress>,
    EventPublisher<InitDataProgressTracker.InitDataProgress> {
    private val subject = PublishSubject.create<InitDataProgressTracker.InitDataProgress>()

    override fun publish(value: InitDataProgressTracker.InitDataProgress) {
        subject.onNext(value)
    }

    override fun observable(): Observable<InitDataProgressTracker.InitDataProgress> {
        // hide() stops callers from casting the result back to a subject and pushing values into
        // it.
        return subject.hide()
    }
}
