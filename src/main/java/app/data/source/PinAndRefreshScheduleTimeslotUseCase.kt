/*
 * Pins a timeslot and then reloads it from the repository, bypassing cached validators so that the
 * stored copy reflects the pin.
 */
package app.data.source

import app.calendar.pinning.CalendarEventPinner
import app.schedule.ScheduleTimeslot
import io.reactivex.Completable

class PinAndRefreshScheduleTimeslotUseCase(
        private val refreshScheduleTimeslotUseCase: RefreshScheduleTimeslotUseCase,
        private val pinActionUseCase: CalendarEventPinner) {

    fun execute(value: ScheduleTimeslot): Completable {
        // The refresh Completable is built when execute runs, but it is subscribed only after the
        // pin completes. A failed pin skips the refresh.
        return pinActionUseCase.pin(value)
                .andThen(refreshScheduleTimeslotUseCase.execute(RefreshScheduleTimeslotUseCase.Params(value.id, true)))
    }

}
