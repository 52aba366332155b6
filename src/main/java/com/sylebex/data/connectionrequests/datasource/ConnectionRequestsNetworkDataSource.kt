/*
 * Declares the remote operations on connection requests: a paginated listing that can emit several
 * lists, and single-result create, accept and reject calls whose results carry both the request,
 * which may be null, and any error.
 */
package com.sylebex.data.connectionrequests.datasource

import connection.ConnectionRequest
import io.reactivex.Observable
import io.reactivex.Single
import response.GraphQLResponse

interface ConnectionRequestsNetworkDataSource {
    fun getPaginated(): Observable<List<ConnectionRequest>>
    fun createAppearance(appearanceId: String): Single<GraphQLResponse<ConnectionRequest?>>
    fun createAttendance(attendanceId: String): Single<GraphQLResponse<ConnectionRequest?>>
    fun createAttendanceFromScan(scanCode: String): Single<GraphQLResponse<ConnectionRequest?>>
    fun accept(id: String): Single<GraphQLResponse<ConnectionRequest?>>
    fun reject(id: String): Single<GraphQLResponse<ConnectionRequest?>>
}
