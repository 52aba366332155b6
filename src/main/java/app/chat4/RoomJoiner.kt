package app.chat4

import e60.z_2

/**
 * Each method takes a different kind of id, but all resolve to a Room.
 */
interface RoomJoiner {
    fun joinRoom(id: String): z_2<Room>
    fun joinRoomWithScheduleTrackId(id: String): z_2<Room>
    fun joinRoomWithLocationId(id: String): z_2<Room>
    fun joinRoomWithCalendarEventId(id: String): z_2<Room>
    fun joinRoomWithTimeslotId(id: String): z_2<Room>
}
