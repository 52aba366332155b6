package com.sylebex.data.connectionlinks.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import q7.a_2
import queries.ConnectionLinksQuery
import app.connections3.ConnectionsQuery
import app.schema.types.SubjectKind

class ConnectionLinksApolloApi(
    private val apolloClient: ApolloClient
) {
    /**
     * Both status queries use ConnectionsQuery and differ only in SubjectKind, which decides
     * whether the target id is read as an attendee or an appearance.
     */
    fun getConnectionLinkStatusAttendance(userId: String, targetUserId: String): Observable<Response<ConnectionsQuery.Data>> {
        val call = apolloClient.query(ConnectionsQuery(SubjectKind.ATTENDEE, userId, targetUserId))

        return a_2.c(call)
    }

    fun getConnectionLinkStatusAppearance(userId: String, targetAppearanceId: String): Observable<Response<ConnectionsQuery.Data>> {
        val call = apolloClient.query(ConnectionsQuery(SubjectKind.APPEARANCE, userId, targetAppearanceId))

        return a_2.c(call)
    }

    /**
     * The kind is always ATTENDEE; only the subject id varies, and leaving it out sends the
     * default value.
     */
    fun getConnectionLinks(subjectId: String? = ""): Observable<Response<ConnectionLinksQuery.Data>> {
        val call = apolloClient.query(ConnectionLinksQuery(SubjectKind.ATTENDEE, Input.optional(subjectId)))

        return a_2.c(call)
    }
}
