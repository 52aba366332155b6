package com.sylebex.data.connectionrequests.datasource

import connection.ConnectionRequest
import e60.s

interface ConnectionRequestsDiskDataSource {
    /**
     * In the Realm implementation, leaving both user ids null filters by status alone.
     */
    fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        fromUserId: String? = null,
        toUserId: String? = null
    ): s<out List<ConnectionRequest>>

    fun save(item: ConnectionRequest)
    fun savePage(connectionRequests: List<ConnectionRequest>)
}
