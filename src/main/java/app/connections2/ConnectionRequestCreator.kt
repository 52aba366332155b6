/*
 * Creates a connection request for an appearance or an attendance id, then saves the repository's
 * result. Callers see only completion, and the work is subscribed on the IO scheduler.
 */
package app.connections2

import attendances.AttendanceRepository
import io.reactivex.Completable
import app.schedulers.Schedulers

class ConnectionRequestCreator(
    private val connectionRequestsProvider: AttendanceRepository
) {

    fun createConnectionRequest(value: Connection): Completable {
        // This when is an expression over the enum, so adding a ConnectionType constant stops
        // compilation here until it is mapped to a repository call.
        return (when (value.type) {
            ConnectionType.APPEARANCE -> connectionRequestsProvider.createForAppearance(value.id)
            ConnectionType.ATTENDANCE -> connectionRequestsProvider.createForAttendance(value.id)
        })
                .doOnSuccess { connectionRequestsProvider.save(it) }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    data class Connection(val id: String, val type: ConnectionType)
    enum class ConnectionType {
        APPEARANCE,
        ATTENDANCE
    }
}
