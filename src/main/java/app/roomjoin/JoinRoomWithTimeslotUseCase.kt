/*
 * Joins a room keyed by a timeslot id: the string goes straight to
 * RoomJoiner.joinRoomWithTimeslotId and its Single is returned unchanged.
 */
package app.roomjoin

import app.chat4.Room
import app.chat4.RoomJoiner
import app.usecase.UseCase
import io.reactivex.Single

class JoinRoomWithTimeslotUseCase(private val roomsDataSourceProviderContract: RoomJoiner) :
    UseCase<String, Room> {

    override fun execute(param: String): Single<out Room> {
        return roomsDataSourceProviderContract.joinRoomWithTimeslotId(param)
    }
}
