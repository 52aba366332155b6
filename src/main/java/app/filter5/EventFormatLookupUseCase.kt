/*
 * Resolves an EventFormat from a string parameter by passing it unchanged to the AttendanceSource
 * get call.
 */
package app.filter5

import app.event.EventFormat
import app.usecase.UseCase
import attendance.source.AttendanceSource
import io.reactivex.Single

class EventFormatLookupUseCase(
    private val eventFormatProviderContract: AttendanceSource
) : UseCase<String, EventFormat> {
    override fun execute(param: String): Single<out EventFormat> {
        return eventFormatProviderContract.get(param)
    }
}
