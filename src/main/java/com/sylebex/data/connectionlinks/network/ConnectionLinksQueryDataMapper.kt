/*
 * Flattens a ConnectionLinksQuery result into a list of ConnectionLink, one per edge in order; a
 * missing me, connections or edges list yields an empty list instead of failing.
 */
package com.sylebex.data.connectionlinks.network

import app.models.Exhibitor
import app.models2.Attendee
import com.sylebex.data.DateUtils
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.connection.ConnectionLink
import models.Transformer
import queries.ConnectionLinksQuery

class ConnectionLinksQueryDataMapper :
    Transformer<ConnectionLinksQuery.Data, List<ConnectionLink>> {
    override fun transformTo(from: ConnectionLinksQuery.Data): List<ConnectionLink> {
        val edges = from.me?.connections?.edges.orEmpty()

        return edges.map {
            val connectionLink = it.node.fragments.connectionLink

            ConnectionLink(
                connectionLink.id,
                connectionLink.entity.asAttendee?.id?.let { Attendee(it).mapToUiModel() },
                connectionLink.entity.asAppearance?.id?.let { Exhibitor(it).mapToUiModel() },
                DateUtils.GSON_DATE_FORMAT.parse(connectionLink.createdAt as String)
            )
        }
    }
}
