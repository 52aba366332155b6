/*
 * Pins a TimedEvent each time render is called. The pin action's result is moved onto the Android
 * main thread and then sent to the attached view as a success, or as an error after it is logged.
 * The subscription goes through addDisposable.
 */
package app.calendar.pins

import app.calendar.pinning.CalendarEventPinner
import app.mvp.ViewPresenter
import com.sylebex.data.rx.completable.CompletableActionIdle
import schedule2.TimedEvent
import timber.log.Timber

class PinCalendarEventPresenter(
    private val pinActionUseCase: CalendarEventPinner,
) : ViewPresenter<TimedEvent, PinCalendarEventView>() {

    companion object {}

    override fun render(item: TimedEvent) {

        addDisposable(pinActionUseCase.pin(item)
            .compose(CompletableActionIdle.notify(0))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onPinSuccess() },
                { onPinError(it) })
        )
    }

    private fun onPinSuccess() {

        // If no view is attached when the pin completes, the success is not shown anywhere.
        view?.showPinActionSuccess()
    }

    private fun onPinError(throwable: Throwable) {
        Timber.w(throwable, "Pinned calendar event error")
        view?.showPinActionError(throwable)
    }
}
