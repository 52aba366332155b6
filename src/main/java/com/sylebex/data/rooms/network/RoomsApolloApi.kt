package com.sylebex.data.rooms.network

import app.room.graphql.JoinRoomMutation
import io.reactivex.Single
import com.apollographql.apollo.rx2.Rx2Apollo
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
            token = Input.optional(token),
            roomId = Input.optional(roomId),
            slug = Input.optional(slug ),
            displayName = Input.optional(displayName),
            username = Input.optional(username)
        ).let {
            Rx2Apollo.from(apolloClient.mutate(it))
        }.singleOrError()

}
