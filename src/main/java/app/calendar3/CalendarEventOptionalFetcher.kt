/*
 * Hands an event id straight to the store and returns the store's Optional lookup unchanged as
 * this use case's result.
 */
package app.calendar3

import app.calendar.CalendarEvent
import io.reactivex.Single
import models.Optional
import app.usecase.UseCase

class CalendarEventOptionalFetcher(
    private val calendarEventProviderContract: CalendarEventStore
) : UseCase<String, Optional<CalendarEvent>> {

    override fun execute(param: String): Single<Optional<CalendarEvent>> {
        return calendarEventProviderContract.getOptional(param)
    }

}
