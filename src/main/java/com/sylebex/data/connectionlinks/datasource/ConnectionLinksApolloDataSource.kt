/*
 * Fetches connection links and link statuses over GraphQL and maps the responses to app models.
 * Paginated loading chains one query per page: each response is emitted, and then its end cursor
 * drives the next query, so pages arrive in order. Status lookups pass the data of a response
 * through the status mapper.
 */
package com.sylebex.data.connectionlinks.datasource

import com.sylebex.data.connectionlinks.network.ConnectionLinksApolloApi
import com.sylebex.data.connectionlinks.network.ConnectionLinksQueryDataMapper
import com.sylebex.data.connectionlinks.network.ConnectionLinksStatusQueryDataMapper
import app.connection.ConnectionLink
import connection2.ConnectionAction
import io.reactivex.Observable
import queries.ConnectionLinksQuery
import com.apollographql.apollo.api.Response

class ConnectionLinksApolloDataSource(
    private val api: ConnectionLinksApolloApi,
    private val connectionLinksMapper: ConnectionLinksQueryDataMapper,
    private val connectionLinkStatusMapper: ConnectionLinksStatusQueryDataMapper
) : ConnectionLinksNetworkDataSource {

    // Emits each page and keeps requesting the next one while an end cursor is present.
    private fun recursivePagination(page: String = ""): Observable<Response<ConnectionLinksQuery.Data>> {
        return api.getConnectionLinks(page)
            .concatMap { response ->
                val endCursor = response.data?.me?.connections?.pageInfo?.endCursor
                // An absent or empty cursor ends the chain. Otherwise concatWith subscribes to the
                // next page only after this one is emitted. For example, cursors A, then B, then
                // none give three emissions.
                if (endCursor.isNullOrEmpty()) {
                    Observable.just(response)
                } else {
                    Observable.just(response).concatWith(recursivePagination(endCursor))
                }
            }
    }

    override fun getConnectionLinkStatusAppearance(
        userId: String,
        targetUserId: String
    ): Observable<ConnectionAction> {
        return api.getConnectionLinkStatusAppearance(userId, targetUserId)
            .map { it.data }
            .map { connectionLinkStatusMapper.transformTo(it) }
    }

    override fun getConnectionLinkStatusAttendance(
        userId: String,
        targetUserId: String
    ): Observable<ConnectionAction> {
        return api.getConnectionLinkStatusAttendance(userId, targetUserId)
            .map { it.data }
            .map { connectionLinkStatusMapper.transformTo(it) }
    }

    /**
     * Each emitted list holds only one page's links, not a running total of the pages so far.
     */
    override fun getPaginated(): Observable<List<ConnectionLink>> {
        return recursivePagination()
            .map { it.data }
            .map { connectionLinksMapper.transformTo(it) }
    }
}
