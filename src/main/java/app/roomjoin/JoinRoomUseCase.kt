/*
 * Joins a room by the given string through RoomJoiner.joinRoom and returns its Single of the Room
 * unchanged.
 */
package app.roomjoin

import app.chat4.Room
import app.chat4.RoomJoiner
import app.usecase.UseCase
import io.reactivex.Single

class JoinRoomUseCase(private val roomsDataSourceProviderContract: RoomJoiner) : UseCase<String, Room> {

    override fun execute(param: String): Single<out Room> {
        return roomsDataSourceProviderContract.joinRoom(param)
    }
}
