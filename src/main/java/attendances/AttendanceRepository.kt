package attendances

import connection.ConnectionRequest
import io.reactivex.Observable
import io.reactivex.Single
import repository.PagedStore

interface AttendanceRepository : PagedStore<ConnectionRequest> {

    fun save(connectionRequest: ConnectionRequest)

    /**
     * The return type is declared with out, so a ConnectionRequest subtype may be produced.
     */
    fun createForAttendanceFromScan(survey: String): Single<out ConnectionRequest>

    fun createForAttendance(id: String): Single<ConnectionRequest>

    fun createForAppearance(recordId: String): Single<ConnectionRequest>

    /**
     * cursor and query default to null, so the status alone is enough to call it.
     */
    fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        cursor: String? = null,
        query: String? = null
    ): Observable<out List<ConnectionRequest>>

    /**
     * The requests with [status] from [fromUserId] or to [userId] (the stored ones, as [getAllWithStatus] reads them),
     * under the name the pending requests' use case calls it by.
     */
    fun getConnectionRequests(status: ConnectionRequest.ConnectionStatus, fromUserId: String? = null, userId: String? = null) =
        getAllWithStatus(status, fromUserId, userId)

    fun accept(recordId: String): Single<ConnectionRequest>

    fun reject(recordId: String): Single<ConnectionRequest>

}
