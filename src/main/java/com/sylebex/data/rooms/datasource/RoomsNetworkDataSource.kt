package com.sylebex.data.rooms.datasource

import app.chat4.Room
import e60.z_2
import response.Outcome

/**
 * Each method takes one id of a different kind; data and error come back together in an Outcome.
 */
internal interface RoomsNetworkDataSource {
    fun joinRoom(id: String): z_2<Outcome<Room>>
    fun joinRoomWithCalendarEventId(id: String): z_2<Outcome<Room>>
    fun joinRoomWithLocationId(id: String): z_2<Outcome<Room>>
    fun joinRoomWithScheduleTrackId(id: String): z_2<Outcome<Room>>
    fun joinRoomWithTimeslotId(id: String): z_2<Outcome<Room>>
}
