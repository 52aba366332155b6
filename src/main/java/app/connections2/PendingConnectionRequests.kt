package app.connections2

import attendances.AttendanceRepository
import connection.ConnectionRequest
import app.di.session.ProfileRepository
import io.reactivex.Observable

class PendingConnectionRequests(
    private val connectionRequestsProvider: AttendanceRepository,
    private val userProviderContract: ProfileRepository
) {

    /**
     * The vararg arguments are ignored. The user id is read from getFirst() on every call, not
     * when the object is built.
     */
    fun fetchPendingRequests(vararg params: Unit): Observable<out List<ConnectionRequest>> {
        val id = userProviderContract.getFirst().id
        // the second parameter keeps its default value
        return connectionRequestsProvider.getConnectionRequests(
                ConnectionRequest.ConnectionStatus.PENDING,
                userId = id
        )
    }

    /** [fetchPendingRequests] under the name the accept-all use case calls it by. */
    fun execute(vararg params: Unit): Observable<out List<ConnectionRequest>> = fetchPendingRequests(*params)
}
