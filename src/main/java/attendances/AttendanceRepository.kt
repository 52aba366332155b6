package attendances

import connection.ConnectionRequest
import e60.s
import e60.z_2
import repository.PagedStore

interface AttendanceRepository : PagedStore<ConnectionRequest> {

    fun save(connectionRequest: ConnectionRequest)

    /**
     * The return type is declared with out, so a ConnectionRequest subtype may be produced.
     */
    fun createForAttendanceFromScan(survey: String): z_2<out ConnectionRequest>

    fun createForAttendance(id: String): z_2<ConnectionRequest>

    fun createForAppearance(recordId: String): z_2<ConnectionRequest>

    /**
     * cursor and query default to null, so the status alone is enough to call it.
     */
    fun getAllWithStatus(
        status: ConnectionRequest.ConnectionStatus,
        cursor: String? = null,
        query: String? = null
    ): s<out List<ConnectionRequest>>

    fun accept(recordId: String): z_2<ConnectionRequest>

    fun reject(recordId: String): z_2<ConnectionRequest>

}
