/*
 * Joins a room keyed by a location id: the string goes straight to
 * RoomJoiner.joinRoomWithLocationId and its Single is returned unchanged.
 */
package app.roomjoin

import app.chat4.Room
import app.chat4.RoomJoiner
import app.usecase.UseCase
import io.reactivex.Single

class JoinRoomWithLocationUseCase(private val roomsDataSourceProviderContract: RoomJoiner) :
    UseCase<String, Room> {

    override fun execute(param: String): Single<out Room> {
        return roomsDataSourceProviderContract.joinRoomWithLocationId(param)
    }
}
