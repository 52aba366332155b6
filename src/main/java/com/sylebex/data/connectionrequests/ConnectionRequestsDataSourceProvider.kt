package com.sylebex.data.connectionrequests

import attendances.AttendanceRepository
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsDiskDataSource
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsNetworkDataSource
import connection.ConnectionRequest
import e60.s
import e60.z_2

/**
 * Connection requests repository. Creation, accept, reject and pagination go to the network;
 * status queries and saving go to disk. Nothing here writes network results to disk; callers must
 * call save or savePage.
 */
class ConnectionRequestsDataSourceProvider(
    private val networkDataSource: ConnectionRequestsNetworkDataSource,
    private val diskDataSource: ConnectionRequestsDiskDataSource
) : AttendanceRepository {

    override fun createForAttendance(id: String): z_2<ConnectionRequest> {
        // The response data is cast to ConnectionRequest, so any other data type fails the
        // returned result instead of passing through.
        return networkDataSource.createAttendance(id).F {
            it.requireData() as ConnectionRequest
        }
    }

    override fun createForAttendanceFromScan(scanCode: String): z_2<ConnectionRequest> {
        // Same as createForAttendance, but the target is identified by a scanned code rather than
        // an id.
        return networkDataSource.createAttendanceFromScan(scanCode).F {
            it.requireData() as ConnectionRequest
        }
    }

    override fun createForAppearance(id: String): z_2<ConnectionRequest> {
        return networkDataSource.createAppearance(id).F {
            it.requireData() as ConnectionRequest
        }
    }

    override fun accept(id: String): z_2<ConnectionRequest> {
        return networkDataSource.accept(id).F {
            it.requireData() as ConnectionRequest
        }
    }

    override fun reject(id: String): z_2<ConnectionRequest> {
        return networkDataSource.reject(id).F {
            it.requireData() as ConnectionRequest
        }
    }

    override fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        searchQuery: String?,
        orderBy: String?
    ): s<out List<ConnectionRequest>> {
        // Reads only from disk, so results show what was last saved, not the server's current
        // state.
        return diskDataSource.getAllWithStatus(status, searchQuery, orderBy)
    }

    override fun fetchPaginated(): s<out List<ConnectionRequest>> {
        return networkDataSource.getPaginated()
    }

    override fun save(item: ConnectionRequest) {
        diskDataSource.save(item)
    }

    override fun savePage(items: List<ConnectionRequest>) {
        diskDataSource.savePage(items)
    }
}
