package app.init2

import app.observe.EventPublisher
import app.observe.ObservableProvider
import e60.s
import f70.c_2

/**
 * Publishers and observers share this one subject.
 */
class ProgressSubject : ObservableProvider<InitDataProgressTracker.InitDataProgress>,
    EventPublisher<InitDataProgressTracker.InitDataProgress> {
    private val subject = c_2.A1<InitDataProgressTracker.InitDataProgress>()

    override fun publish(value: InitDataProgressTracker.InitDataProgress) {
        subject.d(value)
    }

    /**
     * Callers get the observable view, so values enter only through publish().
     */
    override fun observable(): s<InitDataProgressTracker.InitDataProgress> {
        return subject.x0()
    }
}
