/*
 * Wraps an ApolloClient to build the connection queries and expose each as an RxJava 2 Observable
 * of the raw Apollo Response; nothing is sent until that Observable is subscribed.
 */
package com.sylebex.data.connectionlinks.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import com.apollographql.apollo.rx2.Rx2Apollo
import queries.ConnectionLinksQuery
import app.connections3.ConnectionsQuery
import app.schema.types.SubjectKind

class ConnectionLinksApolloApi(
    private val apolloClient: ApolloClient
) {
    fun getConnectionLinkStatusAttendance(userId: String, targetUserId: String): Observable<Response<ConnectionsQuery.Data>> {
        val call = apolloClient.query(ConnectionsQuery(SubjectKind.ATTENDEE, userId, targetUserId))

        return Rx2Apollo.from(call)
    }

    /**
     * Same ConnectionsQuery as the attendance lookup; only the SubjectKind and the meaning of the
     * third argument differ.
     */
    fun getConnectionLinkStatusAppearance(userId: String, targetAppearanceId: String): Observable<Response<ConnectionsQuery.Data>> {
        val call = apolloClient.query(ConnectionsQuery(SubjectKind.APPEARANCE, userId, targetAppearanceId))

        return Rx2Apollo.from(call)
    }

    /**
     * Called with no argument, subjectId is an empty string rather than null, and it is wrapped by
     * Input.optional like any other value.
     */
    fun getConnectionLinks(subjectId: String? = ""): Observable<Response<ConnectionLinksQuery.Data>> {
        val call = apolloClient.query(ConnectionLinksQuery(SubjectKind.ATTENDEE, Input.optional(subjectId)))

        return Rx2Apollo.from(call)
    }
}
