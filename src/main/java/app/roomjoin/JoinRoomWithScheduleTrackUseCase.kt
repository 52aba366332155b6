/*
 * Joins a room keyed by a schedule track id: the string goes straight to
 * RoomJoiner.joinRoomWithScheduleTrackId and its Single is returned unchanged.
 */
package app.roomjoin

import app.chat4.Room
import app.chat4.RoomJoiner
import app.usecase.UseCase
import io.reactivex.Single

class JoinRoomWithScheduleTrackUseCase(private val roomsDataSourceProviderContract: RoomJoiner) :
    UseCase<String, Room> {

    override fun execute(param: String): Single<out Room> {
        return roomsDataSourceProviderContract.joinRoomWithScheduleTrackId(param)
    }
}
