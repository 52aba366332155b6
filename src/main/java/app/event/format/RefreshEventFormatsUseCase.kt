/*
 * Applies the generic RefreshList behaviour to EventFormat, with an AttendanceSource as its
 * provider.
 */
package app.event.format

import app.event.EventFormat
import app.sync.RefreshList

class RefreshEventFormatsUseCase(
    eventFormatProviderContract: attendance.source.AttendanceSource
) : RefreshList<EventFormat>(eventFormatProviderContract)
