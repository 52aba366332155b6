/*
 * Fetches connection requests over GraphQL through the Apollo API and turns the responses into the
 * domain ConnectionRequest model. Listing follows page cursors recursively and maps each page's
 * data through the query mapper. Each mutation takes the connection request fragment from its
 * response, pairs it with an error extracted from the same response in a GraphQLResponse, and
 * hands that pair to the single-request mapper. Creating from a scan also turns an already-exists
 * error into an exception.
 */
package com.sylebex.data.connectionrequests.datasource

import com.sylebex.data.connectionrequests.mapper.extractAcceptMutationError
import com.sylebex.data.connectionrequests.mapper.extractCreateConnectionError
import com.sylebex.data.connectionrequests.mapper.extractCreateConnectionFromScanError
import com.sylebex.data.connectionrequests.mapper.extractRejectMutationError
import com.sylebex.data.connectionrequests.network.ConnectionRequestMapper
import com.sylebex.data.connectionrequests.network.ConnectionRequestsApolloApi
import com.sylebex.data.connectionrequests.network.ConnectionRequestsQueryDataMapper
import com.sylebex.domain.connections.exception.ConnectionAlreadyExistsException
import connection.ConnectionRequest
import app.connections3.ConnectionRequestsQuery
import io.reactivex.Observable
import io.reactivex.Single
import response.GraphQLResponse
import com.apollographql.apollo.api.Response

class ConnectionRequestsApolloDataSource(
    private val api: ConnectionRequestsApolloApi,
    private val connectionRequestsMapper: ConnectionRequestsQueryDataMapper,
    private val connectionRequestMapper: ConnectionRequestMapper,
) : ConnectionRequestsNetworkDataSource {
    /**
     * Emits one mapped list per fetched page rather than one combined list, so a subscriber
     * receives results page by page, starting from the request made with an empty cursor.
     */
    override fun getPaginated(): Observable<List<ConnectionRequest>> = recursivePagination()
        .map { it.data }
        .map { connectionRequestsMapper.transformTo(it) }

    // Emits every page in order, following the end cursor until it is empty
    private fun recursivePagination(page: String = ""): Observable<Response<ConnectionRequestsQuery.Data>> = api
        .getConnectionRequests(page)
        .concatMap {
            // A missing data tree or page info counts the same as an empty cursor and ends the
            // chain after this page.
            val cursor = it.data?.me?.connectionRequests?.pageInfo?.endCursor
            if (cursor.isNullOrEmpty()) {
                Observable.just(it)
            } else {
                // concatWith subscribes to the next page's request only after this page has been
                // emitted, so pages arrive in order and requests run one at a time; for example,
                // end cursors A, B and then empty lead to three requests with "", A and B.
                Observable.just(it).concatWith(recursivePagination(cursor))
            }
        }

    /**
     * The first map builds a GraphQLResponse whose payload is null when the mutation returned no
     * request, carrying the error from extractCreateConnectionError; the second map passes that
     * whole response, not only the request, to mapToUiModel.
     */
    override fun createAppearance(appearanceId: String): Single<GraphQLResponse<ConnectionRequest?>> = api
        .createConnectionRequestAppearance(appearanceId)
        .map { response ->
            val connectionRequest = response.data?.connectionRequestCreate?.connectionRequest?.fragments?.apolloConnectionRequest
            val outcome = GraphQLResponse(connectionRequest, response.extractCreateConnectionError())
            outcome
        }
        .map { connectionRequest ->
            connectionRequestMapper.mapToUiModel(connectionRequest)
        }

    /**
     * Uses the same two-step mapping as createAppearance and differs only in the API call.
     */
    override fun createAttendance(attendanceId: String): Single<GraphQLResponse<ConnectionRequest?>> = api
        .createConnectionRequestAttendance(attendanceId)
        .map { response ->
            val connectionRequest = response.data?.connectionRequestCreate?.connectionRequest?.fragments?.apolloConnectionRequest
            val outcome = GraphQLResponse(connectionRequest, response.extractCreateConnectionError())
            outcome
        }
        .map { connectionRequest ->
            connectionRequestMapper.mapToUiModel(connectionRequest)
        }

    override fun createAttendanceFromScan(scanCode: String): Single<GraphQLResponse<ConnectionRequest?>> = api
        .createConnectionFromScan(scanCode)
        .map { response ->
            response.data?.connectionRequestCreate?.errors?.firstOrNull {
                // Only the first error of this type is used; throwing inside map makes the Single
                // fail with ConnectionAlreadyExistsException instead of emitting a
                // GraphQLResponse, so callers receive this case on the error path.
                it.type == "CONNECTION_ALREADY_EXISTS"
            }?.let { error ->
                throw ConnectionAlreadyExistsException(error.message)
            }
            val connectionRequest = response.data?.connectionRequestCreate?.connectionRequest?.fragments?.apolloConnectionRequest
            // Any other error reaches the caller inside the emitted response through
            // extractCreateConnectionFromScanError.
            val outcome = GraphQLResponse(connectionRequest, response.extractCreateConnectionFromScanError())
            outcome
        }
        .map { connectionRequest ->
            connectionRequestMapper.mapToUiModel(connectionRequest)
        }

    /**
     * Reads the request from the connectionRequestAccept payload, while the create calls read
     * connectionRequestCreate.
     */
    override fun accept(id: String): Single<GraphQLResponse<ConnectionRequest?>> = api
        .acceptConnectionRequest(id)
        .map { response ->
            val connectionRequest = response.data?.connectionRequestAccept?.connectionRequest?.fragments?.apolloConnectionRequest
            val outcome = GraphQLResponse(connectionRequest, response.extractAcceptMutationError())
            outcome
        }
        .map { connectionRequest ->
            connectionRequestMapper.mapToUiModel(connectionRequest)
        }

    /**
     * Works like accept but reads the connectionRequestReject payload and uses its own error
     * extractor.
     */
    override fun reject(id: String): Single<GraphQLResponse<ConnectionRequest?>> = api
        .rejectConnectionRequest(id)
        .map { response ->
            val connectionRequest = response.data?.connectionRequestReject?.connectionRequest?.fragments?.apolloConnectionRequest
            val outcome = GraphQLResponse(connectionRequest, response.extractRejectMutationError())
            outcome
        }
        .map { connectionRequest ->
            connectionRequestMapper.mapToUiModel(connectionRequest)
        }
}
