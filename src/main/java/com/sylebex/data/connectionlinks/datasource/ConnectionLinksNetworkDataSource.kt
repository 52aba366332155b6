package com.sylebex.data.connectionlinks.datasource

import app.connection.ConnectionLink
import connection2.ConnectionAction
import e60.s

/**
 * Remote reads only; nothing here writes to local storage.
 */
interface ConnectionLinksNetworkDataSource {
    fun getConnectionLinkStatusAppearance(
        userId: String,
        targetUserId: String
    ): s<ConnectionAction>

    fun getConnectionLinkStatusAttendance(
        userId: String,
        targetUserId: String
    ): s<ConnectionAction>

    /**
     * Returns links from every page, not only the first.
     */
    fun getPaginated(): s<List<ConnectionLink>>
}
