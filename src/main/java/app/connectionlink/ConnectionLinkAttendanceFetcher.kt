/*
 * On each emission of all connection links, yields their attendances with the newest link first
 * and drops links that have no attendance.
 */
package app.connectionlink

import app.connections.ConnectionRepository
import attendance.model.Attendance
import io.reactivex.Observable

class ConnectionLinkAttendanceFetcher(
    private val connectionLinksProvider: ConnectionRepository
) {
    fun loadAttendances(vararg params: Unit): Observable<out List<Attendance>> {
        // A null list is treated as empty, and sorting happens before mapNotNull, so the output
        // order follows link creation time.
        return connectionLinksProvider.getAll().map { connectionLinks ->
            connectionLinks.orEmpty().sortedByDescending { it.createdAt }.mapNotNull { it.attendance }
        }
    }

    /** [loadAttendances] under the name the connections presenter calls it by. */
    fun execute(vararg params: Unit): Observable<out List<Attendance>> = loadAttendances(*params)
}
