/*
 * Implements AttendanceRepository by splitting work between two sources: create, accept, reject
 * and paginated fetches go to the network source, while status queries and saves go to the disk
 * source. Network results are not written to disk here, so a caller that wants them stored locally
 * must pass them to save or savePage itself.
 */
package com.sylebex.data.connectionrequests

import attendances.AttendanceRepository
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsDiskDataSource
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsNetworkDataSource
import connection.ConnectionRequest
import io.reactivex.Observable
import io.reactivex.Single

class ConnectionRequestsDataSourceProvider(
    private val networkDataSource: ConnectionRequestsNetworkDataSource,
    private val diskDataSource: ConnectionRequestsDiskDataSource
) : AttendanceRepository {

    override fun createForAttendance(id: String): Single<ConnectionRequest> {
        return networkDataSource.createAttendance(id).map {
            // If the response data is not a ConnectionRequest the cast throws, and map turns that
            // into an error on the returned Single; the create, accept and reject methods below
            // follow the same pattern.
            it.requireData() as ConnectionRequest
        }
    }

    override fun createForAttendanceFromScan(scanCode: String): Single<ConnectionRequest> {
        return networkDataSource.createAttendanceFromScan(scanCode).map {
            it.requireData() as ConnectionRequest
        }
    }

    override fun createForAppearance(id: String): Single<ConnectionRequest> {
        return networkDataSource.createAppearance(id).map {
            it.requireData() as ConnectionRequest
        }
    }

    override fun accept(id: String): Single<ConnectionRequest> {
        return networkDataSource.accept(id).map {
            it.requireData() as ConnectionRequest
        }
    }

    override fun reject(id: String): Single<ConnectionRequest> {
        return networkDataSource.reject(id).map {
            it.requireData() as ConnectionRequest
        }
    }

    override fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        searchQuery: String?,
        orderBy: String?
    ): Observable<out List<ConnectionRequest>> {
        // Reads local data only; the search and ordering arguments are passed through unchanged
        // and may be null.
        return diskDataSource.getAllWithStatus(status, searchQuery, orderBy)
    }

    override fun fetchPaginated(): Observable<out List<ConnectionRequest>> {
        return networkDataSource.getPaginated()
    }

    override fun save(item: ConnectionRequest) {
        diskDataSource.save(item)
    }

    override fun savePage(items: List<ConnectionRequest>) {
        diskDataSource.savePage(items)
    }
}
