/*
 * Remote contract for connection links: get the link action for a pair of users, either by
 * appearance or by attendance, and stream the links page by page.
 */
package com.sylebex.data.connectionlinks.datasource

import app.connection.ConnectionLink
import connection2.ConnectionAction
import io.reactivex.Observable

interface ConnectionLinksNetworkDataSource {
    fun getConnectionLinkStatusAppearance(
        userId: String,
        targetUserId: String
    ): Observable<ConnectionAction>

    fun getConnectionLinkStatusAttendance(
        userId: String,
        targetUserId: String
    ): Observable<ConnectionAction>

    fun getPaginated(): Observable<List<ConnectionLink>>
}
