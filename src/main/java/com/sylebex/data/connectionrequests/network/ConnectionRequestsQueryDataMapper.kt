/*
 * Flattens a connection-requests query result into a list of `ConnectionRequest`, with one entry
 * per edge, in edge order. It keeps only the ids of the `from` and `to` sides, and it tolerates
 * creation dates that fail to parse.
 */
package com.sylebex.data.connectionrequests.network

import app.connections3.ConnectionRequestsQuery
import app.models.Exhibitor
import app.models2.Attendee
import com.sylebex.data.DateUtils
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import connection.ConnectionRequest
import models.Transformer
import java.text.ParseException

class ConnectionRequestsQueryDataMapper : Transformer<ConnectionRequestsQuery.Data, List<ConnectionRequest>> {

    override fun transformTo(from: ConnectionRequestsQuery.Data): List<ConnectionRequest> {
        // A null `me`, `connectionRequests` or `edges` yields an empty list rather than an error.
        // Each edge's `node` is read without a null check.
        return from.me?.connectionRequests?.edges?.map {
            val connectionRequest = it.node.fragments.apolloConnectionRequest

            ConnectionRequest(
                id = connectionRequest.id,
                status = connectionRequest.status,
                fromAttendance = connectionRequest.from?.asAttendee?.id?.let { Attendee(it).mapToUiModel() },
                fromAppearance = connectionRequest.from?.asAppearance?.id?.let { Exhibitor(it).mapToUiModel() },
                toAttendance = connectionRequest.to?.asAttendee1?.id?.let { Attendee(it).mapToUiModel() },
                toAppearance = connectionRequest.to?.asAppearance1?.id?.let { Exhibitor(it).mapToUiModel() },
                createdAt = try {
                    // Only `ParseException` is caught, which sets the date to null. A non-`String`
                    // `createdAt` still throws from the cast.
                    DateUtils.GSON_DATE_FORMAT.parse(connectionRequest.createdAt as String)
                } catch (ignore: ParseException) {
                    null
                }
            )
        } ?: listOf()
    }
}
