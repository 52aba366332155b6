package com.sylebex.data.rooms.network

import app.room.graphql.JoinRoomMutation
import io.reactivex.Single
import q7.a_2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response

internal class RoomsApolloApi internal constructor(
    private val apolloClient: ApolloClient
) {

    /**
     * Every argument defaults to null and is wrapped the same way, so callers pass only the
     * identifiers they have.
     */
    fun joinRoom(
        displayName: String? = null,
        slug: String? = null,
        roomId: String? = null,
        token: String? = null,
        username: String? = null
    ): Single<Response<JoinRoomMutation.Data>> =
        JoinRoomMutation(
            token = Input.c.c(token),
            roomId = Input.c.c(roomId),
            slug = Input.c.c(slug ),
            displayName = Input.c.c(displayName),
            username = Input.c.c(username)
        ).let {
            a_2.c(apolloClient.b(it))
        }.T0()

}
