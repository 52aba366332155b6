/*
 * Rejects a connection request through the attendance repository and saves whatever the rejection
 * returns before completing. The work is subscribed on the IO scheduler.
 */
package app.connections2

import attendances.AttendanceRepository
import io.reactivex.Completable
import app.schedulers.Schedulers

class ConnectionRejector(private val connectionRequestsProvider: AttendanceRepository) {

    fun rejectConnectionRequest(value: String): Completable {
        // ignoreElement drops the saved value, so callers see only completion or an error raised
        // by reject or save.
        return connectionRequestsProvider.reject(value)
                .doOnSuccess { connectionRequestsProvider.save(it) }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    /** [rejectConnectionRequest] under the name the connections presenter calls it by. */
    fun execute(value: String): Completable = rejectConnectionRequest(value)
}
