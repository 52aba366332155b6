/*
 * Declares ways to join a room by various identifiers, each giving one Room asynchronously.
 */
package app.chat4

import io.reactivex.Single

interface RoomJoiner {
    fun joinRoom(id: String): Single<Room>
    fun joinRoomWithScheduleTrackId(id: String): Single<Room>
    fun joinRoomWithLocationId(id: String): Single<Room>
    fun joinRoomWithCalendarEventId(id: String): Single<Room>
    fun joinRoomWithTimeslotId(id: String): Single<Room>
}
