package app.data.source

import app.calendar.pinning.UnpinCalendarEvent
import app.schedule.ScheduleTimeslot
import io.reactivex.Completable

class UnpinAndRefreshScheduleTimeslotUseCase(
        private val refreshScheduleTimeslotUseCase: RefreshScheduleTimeslotUseCase,
        private val unpinActionUseCase: UnpinCalendarEvent) {

    fun execute(value: ScheduleTimeslot): Completable {
        // The unpin result is discarded and only its completion matters. A failure stops the chain
        // before the forced refresh.
        return unpinActionUseCase.execute(value).ignoreElement()
                .andThen(refreshScheduleTimeslotUseCase.execute(RefreshScheduleTimeslotUseCase.Params(value.id, true)))
    }

}
