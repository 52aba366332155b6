/*
 * Implements ConnectionRepository by forwarding each call to one of two sources: stored-link
 * reads, saves and existence checks go to the disk source, while paginated fetches and link-status
 * lookups go to the network source. The class keeps no state of its own. Nothing here writes
 * network results to disk, so a fetched page is only stored when savePage is called with it.
 */
package com.sylebex.data.connectionlinks

import com.sylebex.data.connectionlinks.datasource.ConnectionLinksDiskDataSource
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksNetworkDataSource
import app.connection.ConnectionLink
import connection2.ConnectionAction
import io.reactivex.Observable
import app.connections.ConnectionRepository

class ConnectionLinksDataSourceProvider(
    private val networkDataSource: ConnectionLinksNetworkDataSource,
    private val diskDataSource: ConnectionLinksDiskDataSource
) : ConnectionRepository {

    /**
     * Not part of ConnectionRepository; it returns a plain Boolean straight from the disk source
     * rather than an Observable.
     */
    fun connectionExists(attendanceId: String): Boolean {
        return diskDataSource.connectionExists(attendanceId)
    }

    override fun fetchPaginated(): Observable<out List<ConnectionLink>> {
        return networkDataSource.getPaginated()
    }

    override fun getAll(): Observable<out List<ConnectionLink>> {
        return diskDataSource.getAll()
    }

    override fun getConnectionLinkStatusAppearance(
        userId: String,
        targetUserId: String
    ): Observable<ConnectionAction> {
        return networkDataSource.getConnectionLinkStatusAppearance(userId, targetUserId)
    }

    override fun getConnectionLinkStatusAttendance(
        userId: String,
        targetUserId: String
    ): Observable<ConnectionAction> {
        return networkDataSource.getConnectionLinkStatusAttendance(userId, targetUserId)
    }

    override fun savePage(items: List<ConnectionLink>) {
        return diskDataSource.savePage(items)
    }
}
