package app.filter5

import app.event.EventFormat
import app.usecase.UseCase
import attendance.source.AttendanceSource
import e60.z_2

class EventFormatLookupUseCase(
    private val eventFormatProviderContract: AttendanceSource
) : UseCase<String, EventFormat> {
    override fun execute(param: String): z_2<out EventFormat> {
        // The format id is passed on unchanged; no parsing or defaulting happens here.
        return eventFormatProviderContract.get(param)
    }
}
