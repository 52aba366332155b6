/*
 * Builds the event-format filter item from the first list of event formats that AttendanceSource
 * reports as having timeslots, mapped through the injected transformer.
 */
package app.filter5

import app.event.EventFormat
import app.usecase.UseCase
import attendance.source.AttendanceSource
import com.sylebex.data.filter.item.FilterItem
import io.reactivex.Single
import models.Transformer

class EventFormatFilterItemUseCase(
        private val eventFormatProviderContract: AttendanceSource,
        private val eventFormatFilterItemFactory: Transformer<List<EventFormat>, FilterItem>
) : UseCase<Unit, FilterItem> {

    /**
     * The stream is cut to one emission so fromObservable can complete; a completed-empty source
     * or a null transformer result makes the Single error.
     */
    override fun execute(
            param: Unit
    ): Single<out FilterItem> = Single.fromObservable(
            eventFormatProviderContract
                    .getEventFormatsForWhichTimeslotsExists()
                    .take(1)
    ).map { eventFormatFilterItemFactory.transformTo(it)!! }
}
