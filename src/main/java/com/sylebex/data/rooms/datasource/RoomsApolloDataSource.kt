/*
 * Joins a chat room through the GraphQL room-join mutation, addressed either by the room id or by
 * the id of a related calendar event, location, schedule track or timeslot. Each public method
 * passes its id as the matching named argument to the API and hands the resulting Single to one
 * shared private mapper. That mapper wraps the mutation result and its extracted error in an
 * Outcome and converts it with RoomMapper. It then stamps the room with a RoomSource that records
 * which id and entity type the join came from.
 */
package com.sylebex.data.rooms.datasource

import app.chat4.EntityType
import app.chat4.Room
import app.chat4.RoomSource
import com.sylebex.data.rooms.mapper.RoomMapper
import com.sylebex.data.rooms.mapper.extractRoomJoinMutationError
import com.sylebex.data.rooms.network.RoomsApolloApi
import io.reactivex.Single
import app.room.graphql.JoinRoomMutation
import response.Outcome
import com.apollographql.apollo.api.Response

internal class RoomsApolloDataSource(
    private val api: RoomsApolloApi,
    private val roomMapper: RoomMapper
) : RoomsNetworkDataSource {

    override fun joinRoom(id: String): Single<Outcome<Room>> {
        val graphQlResponse = api.joinRoom(roomId = id)
        return mapToGraphqlResponse(graphQlResponse, id, EntityType.ROOM)
    }

    override fun joinRoomWithCalendarEventId(id: String): Single<Outcome<Room>> {
        val graphQlResponse = api.joinRoom(calendarEventId = id)
        return mapToGraphqlResponse(graphQlResponse, id, EntityType.CALENDAR_EVENT)
    }

    override fun joinRoomWithLocationId(id: String): Single<Outcome<Room>> {
        val graphQlResponse = api.joinRoom(locationId = id)
        return mapToGraphqlResponse(graphQlResponse, id, EntityType.LOCATION)
    }

    override fun joinRoomWithScheduleTrackId(id: String): Single<Outcome<Room>> {
        val graphQlResponse = api.joinRoom(scheduleTrackId = id)
        return mapToGraphqlResponse(graphQlResponse, id, EntityType.SCHEDULE_TRACK)
    }

    override fun joinRoomWithTimeslotId(id: String): Single<Outcome<Room>> {
        val graphQlResponse = api.joinRoom(timeslotId = id)
        return mapToGraphqlResponse(graphQlResponse, id, EntityType.TIMESLOT)
    }

    /**
     * There are two map steps: the first builds a raw Outcome from roomJoin and the extracted
     * error, and the second converts it and attaches the source. When the converted data is null,
     * apply is skipped, so only the error carries through.
     */
    private fun mapToGraphqlResponse(
        response: Single<Response<JoinRoomMutation.Data>>,
        id: String,
        entity: EntityType
    ): Single<Outcome<Room>> {
        return response
            .map { Outcome(
                data = it.data?.roomJoin,
                error = it.extractRoomJoinMutationError()
            ) }
            .map {
                val mapped = roomMapper.mapToUiModel(it)
                Outcome(
                    data = mapped.data?.apply { source = RoomSource(id, entity) },
                    error = mapped.error
                )
            }
    }

}
