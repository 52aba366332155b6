/*
 * Turns one ApolloConnectionLink network result into a ConnectionLink, filling attendance or
 * appearance only when the entity resolves to that concrete type.
 */
package com.sylebex.data.connectionlinks.network

import app.models.Exhibitor
import app.models2.Attendee
import com.sylebex.data.DateUtils
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import app.connection2.ApolloConnectionLink
import app.connection.ConnectionLink
import models.Transformer

class ConnectionLinkMapper : Transformer<ApolloConnectionLink, ConnectionLink> {
    override fun transformTo(from: ApolloConnectionLink): ConnectionLink {
        return ConnectionLink(
            from.id,
            from.entity.asAttendee?.id?.let {
                Attendee(it).mapToUiModel()
            },
            from.entity.asAppearance?.id?.let {
                Exhibitor(it).mapToUiModel()
            },
            DateUtils.GSON_DATE_FORMAT.parse(from.createdAt as String)
        )
    }
}
