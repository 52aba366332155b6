package com.sylebex.data.connectionrequests.datasource

import connection.ConnectionRequest
import e60.s
import e60.z_2
import response.GraphQLResponse

/**
 * Create, accept and reject pair a possibly-null request with any server error. getPaginated
 * covers every page of results.
 */
interface ConnectionRequestsNetworkDataSource {
    fun getPaginated(): s<List<ConnectionRequest>>
    fun createAppearance(appearanceId: String): z_2<GraphQLResponse<ConnectionRequest?>>
    fun createAttendance(attendanceId: String): z_2<GraphQLResponse<ConnectionRequest?>>
    /**
     * Can fail with ConnectionAlreadyExistsException instead of returning an error response.
     */
    fun createAttendanceFromScan(scanCode: String): z_2<GraphQLResponse<ConnectionRequest?>>
    fun accept(id: String): z_2<GraphQLResponse<ConnectionRequest?>>
    fun reject(id: String): z_2<GraphQLResponse<ConnectionRequest?>>
}
