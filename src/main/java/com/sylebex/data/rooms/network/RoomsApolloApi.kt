package com.sylebex.data.rooms.network

import app.room.graphql.JoinRoomMutation
import e60.z_2
import q7.a_2
import v6.b_2
import w6.j_2
import w6.p_2

internal class RoomsApolloApi internal constructor(
    private val apolloClient: b_2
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
    ): z_2<p_2<JoinRoomMutation.Data>> =
        JoinRoomMutation(
            token = j_2.c.c(token),
            roomId = j_2.c.c(roomId),
            slug = j_2.c.c(slug ),
            displayName = j_2.c.c(displayName),
            username = j_2.c.c(username)
        ).let {
            a_2.c(apolloClient.b(it))
        }.T0()

}
