/*
 * Exposes room joining as a RoomJoiner by delegating each call to the concrete Apollo data source
 * rather than the RoomsNetworkDataSource interface. Every returned Outcome is unwrapped with
 * requireData, so callers receive a plain Room.
 */
package com.sylebex.data.rooms.datasource

import app.chat4.Room
import app.chat4.RoomJoiner
import io.reactivex.Single

internal class RoomsDataSourceProvider(
    private val roomsApolloDataSource: RoomsApolloDataSource
) : RoomJoiner {
    /**
     * All five methods share this shape and differ only in the Apollo method they call, so a new
     * join variant needs a delegate here as well as one in RoomsApolloDataSource.
     */
    override fun joinRoom(id: String): Single<Room> {
        return roomsApolloDataSource
            .joinRoom(id)
            .map { it.requireData() }
    }

    override fun joinRoomWithCalendarEventId(id: String): Single<Room> {
        return roomsApolloDataSource
            .joinRoomWithCalendarEventId(id)
            .map { it.requireData() }
    }

    override fun joinRoomWithLocationId(id: String): Single<Room> {
        return roomsApolloDataSource
            .joinRoomWithLocationId(id)
            .map { it.requireData() }
    }

    override fun joinRoomWithScheduleTrackId(id: String): Single<Room> {
        return roomsApolloDataSource
            .joinRoomWithScheduleTrackId(id)
            .map { it.requireData() }
    }

    override fun joinRoomWithTimeslotId(id: String): Single<Room> {
        return roomsApolloDataSource
            .joinRoomWithTimeslotId(id)
            .map { it.requireData() }
    }
}
