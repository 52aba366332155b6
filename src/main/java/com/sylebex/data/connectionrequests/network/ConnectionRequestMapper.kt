/*
 * Turns the network's `ConnectionRequest` into the app's `connection.ConnectionRequest` and
 * carries the result inside an `Outcome`. From each side of the request it keeps only the id, not
 * the rest of that side's fields.
 */
package com.sylebex.data.connectionrequests.network

import app.connection2.ConnectionRequest
import app.models.Exhibitor
import app.models2.Attendee
import com.sylebex.data.DateUtils
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import response.ErrorSummary
import response.Outcome

class ConnectionRequestMapper {

    /**
     * `from` and `to` are unions. For each side, only the matching branch
     * (`asAttendee`/`asAppearance`) gives an id, which is wrapped in a bare `Attendee` or
     * `Exhibitor`. `createdAt` must be a `String`; exceptions from the cast or the parse reach the
     * caller.
     */
    private fun ConnectionRequest.mapToConnectionRequest(): connection.ConnectionRequest =
        connection.ConnectionRequest(
            id = id,
            status = status,
            fromAttendance = from?.asAttendee?.id?.let(::Attendee)?.mapToUiModel(),
            fromAppearance = from?.asAppearance?.id?.let(::Exhibitor)?.mapToUiModel(),
            toAttendance = to?.asAttendee1?.id?.let(::Attendee)?.mapToUiModel(),
            toAppearance = to?.asAppearance1?.id?.let(::Exhibitor)?.mapToUiModel(),
            createdAt = DateUtils.GSON_DATE_FORMAT.parse(createdAt as String)
        )

    /**
     * When data is present, any error in the input is dropped in favour of an empty summary.
     * Otherwise the result has null data and the input's error.
     */
    fun mapToUiModel(from: Outcome<ConnectionRequest>): Outcome<connection.ConnectionRequest> =
        from.data?.mapToConnectionRequest()
            ?.run { Outcome(data = this, error = ErrorSummary.empty()) }
            ?: Outcome(data = null, error = from.error)
}
