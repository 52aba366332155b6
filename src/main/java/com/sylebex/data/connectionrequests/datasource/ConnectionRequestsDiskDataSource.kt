/*
 * Declares local storage for connection requests: a query by status that can be observed and
 * narrowed to a sender or receiver, plus single and bulk saves.
 */
package com.sylebex.data.connectionrequests.datasource

import connection.ConnectionRequest
import io.reactivex.Observable

interface ConnectionRequestsDiskDataSource {
    fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        fromUserId: String? = null,
        toUserId: String? = null
    ): Observable<out List<ConnectionRequest>>

    fun save(item: ConnectionRequest)
    fun savePage(connectionRequests: List<ConnectionRequest>)
}
