/*
 * Sends the join-room GraphQL mutation through the given ApolloClient and returns the reply as an
 * RxJava Single. Callers pass whichever of the five ids they have, and each one defaults to null.
 */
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

    fun joinRoom(
        calendarEventId: String? = null,
        locationId: String? = null,
        roomId: String? = null,
        scheduleTrackId: String? = null,
        timeslotId: String? = null
    ): Single<Response<JoinRoomMutation.Data>> =
        JoinRoomMutation(
            timeslot = Input.optional(timeslotId),
            room = Input.optional(roomId),
            location = Input.optional(locationId ),
            calendarEvent = Input.optional(calendarEventId),
            scheduleTrack = Input.optional(scheduleTrackId)
        ).let {
            // singleOrError turns the call's stream into a Single that errors if the stream ends
            // with no response or emits more than one.
            Rx2Apollo.from(apolloClient.mutate(it))
        }.singleOrError()

}
