/*
 * Contract for joining a room by its own id or through a related entity's id, each call emitting
 * an Outcome that carries the room data and any error.
 */
package com.sylebex.data.rooms.datasource

import app.chat4.Room
import io.reactivex.Single
import response.Outcome

internal interface RoomsNetworkDataSource {
    fun joinRoom(id: String): Single<Outcome<Room>>
    fun joinRoomWithCalendarEventId(id: String): Single<Outcome<Room>>
    fun joinRoomWithLocationId(id: String): Single<Outcome<Room>>
    fun joinRoomWithScheduleTrackId(id: String): Single<Outcome<Room>>
    fun joinRoomWithTimeslotId(id: String): Single<Outcome<Room>>
}
