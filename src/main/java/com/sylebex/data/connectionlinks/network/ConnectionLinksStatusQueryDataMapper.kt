/*
 * Reduces a ConnectionsQuery result to the ConnectionAction to offer, checking existing
 * connections, then sent requests, then received requests, and returning on the first non-empty
 * one; Ignore means none of them had edges.
 */
package com.sylebex.data.connectionlinks.network

import connection2.ConnectionAction
import models.Transformer
import app.connections3.ConnectionsQuery

class ConnectionLinksStatusQueryDataMapper :
    Transformer<ConnectionsQuery.Data, ConnectionAction> {
    override fun transformTo(from: ConnectionsQuery.Data): ConnectionAction {
        return when {
            !from.me?.connections?.edges.isNullOrEmpty() -> {
                ConnectionAction.Reject
            }
            !from.me?.pendingSentRequests?.edges.isNullOrEmpty() -> {
                ConnectionAction.Dismiss
            }
            !from.me?.pendingReceivedRequests?.edges.isNullOrEmpty() -> {
                // The !! operators are reached only after the check above passed; Accept carries
                // the first received request's node id.
                ConnectionAction.Accept(from.me!!.pendingReceivedRequests!!.edges!!.first().node.id)
            }
            else -> {
                ConnectionAction.Ignore
            }
        }
    }
}
