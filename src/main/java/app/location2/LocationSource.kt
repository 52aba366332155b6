/*
 * Exposes the attendance source's locations through the shared RefreshList behaviour.
 */
package app.location2

import app.location3.Location2
import app.source.AttendanceSource
import app.sync.RefreshList

class LocationSource(
    locationProviderContract: AttendanceSource
) : RefreshList<Location2>(locationProviderContract)
