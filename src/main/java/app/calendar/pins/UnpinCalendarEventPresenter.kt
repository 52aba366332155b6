/*
 * Unpins a TimedEvent each time render is called. The unpin action emits a TimedEvent, which
 * reaches showUnpinActionSuccess on the Android main thread. Failures are logged and passed to the
 * view.
 */
package app.calendar.pins

import app.calendar.pinning.UnpinCalendarEvent
import app.mvp.ViewPresenter
import com.sylebex.data.rx.single.SingleActionIdle
import schedule2.TimedEvent
import timber.log.Timber

class UnpinCalendarEventPresenter(
    private val unPinActionUseCase: UnpinCalendarEvent,
) : ViewPresenter<TimedEvent, PinCalendarEventView>() {

    companion object {}

    override fun render(item: TimedEvent) {

        addDisposable(unPinActionUseCase.execute(item)
            .compose(SingleActionIdle.notify(0))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onUnpinSuccess(it) },
                { onUnpinError(it) })
        )
    }

    private fun onUnpinSuccess(calendarEvent: TimedEvent) {
        view?.showUnpinActionSuccess(calendarEvent)
    }

    private fun onUnpinError(throwable: Throwable) {
        Timber.w(throwable, "Unpinned calendar event error")
        // Unpin failures reuse the pin error callback, because the view interface has no separate
        // unpin error method.
        view?.showPinActionError(throwable)
    }
}
