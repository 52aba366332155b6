/*
 * Wraps `ApolloClient` calls for connection requests and exposes them as RxJava types. The list
 * query returns an `Observable`. Each mutation is narrowed to a `Single` of its raw `Response`,
 * and callers inspect that response for errors with the extract functions. No mapping or threading
 * is done here.
 */
package com.sylebex.data.connectionrequests.network

import app.connections3.ConnectionRequestAcceptMutation
import app.connections3.ConnectionRequestRejectMutation
import app.connections3.ConnectionRequestsQuery
import app.connections3.CreateConnectionFromScanMutation
import app.connections3.CreateConnectionMutation
import app.schema.types.ApprovalStatus
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.rx
import io.reactivex.Observable
import io.reactivex.Single

class ConnectionRequestsApolloApi(
    private val apolloClient: ApolloClient
) {
    /**
     * The status is always `PENDING`. `toId` is sent as the query's `after` argument.
     */
    fun getConnectionRequests(toId: String? = ""): Observable<Response<ConnectionRequestsQuery.Data>> =
        apolloClient.query(
            ConnectionRequestsQuery(
                status = ApprovalStatus.PENDING,
                after = Input.optional(toId)
            )
        ).rx()

    /**
     * `singleOrError` makes the `Single` fail with `NoSuchElementException` if the call emits no
     * response, and with `IllegalArgumentException` if it emits more than one.
     */
    fun createConnectionRequestAppearance(id: String): Single<Response<CreateConnectionMutation.Data>> =
        apolloClient.mutate(
            CreateConnectionMutation(
                id = id,
                type = "Appearance"
            )
        ).rx()
            .singleOrError()

    /**
     * Differs from `createConnectionRequestAppearance` only in the `type` string, which tells the
     * server what kind of entity `id` refers to.
     */
    fun createConnectionRequestAttendance(id: String): Single<Response<CreateConnectionMutation.Data>> =
        apolloClient.mutate(
            CreateConnectionMutation(
                id = id,
                type = "Attendance"
            )
        ).rx()
            .singleOrError()

    /**
     * The scan variant always sends the `"Attendance"` type, whatever the scanned code refers to.
     */
    fun createConnectionFromScan(scanCode: String): Single<Response<CreateConnectionFromScanMutation.Data>> =
        apolloClient.mutate(
            CreateConnectionFromScanMutation(
                scanCode = scanCode,
                type = "Attendance"
            )
        ).rx()
            .singleOrError()

    /**
     * Reject and accept send only the request id.
     */
    fun rejectConnectionRequest(id: String): Single<Response<ConnectionRequestRejectMutation.Data>> =
        apolloClient.mutate(ConnectionRequestRejectMutation(id))
            .rx()
            .singleOrError()

    fun acceptConnectionRequest(id: String): Single<Response<ConnectionRequestAcceptMutation.Data>> =
        apolloClient.mutate(ConnectionRequestAcceptMutation(id))
            .rx()
            .singleOrError()

}
