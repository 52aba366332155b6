/*
 * Declares a paged store of connection links that can also list all of them and look up a
 * connection action for a connection id and status, by appearance or by attendance.
 */
package app.connections

import app.connection.ConnectionLink
import connection2.ConnectionAction
import io.reactivex.Observable
import repository.PagedStore

interface ConnectionRepository : PagedStore<ConnectionLink> {
  fun getAll(): Observable<out List<ConnectionLink>?>
  fun getConnectionLinkStatusAppearance(
      connectionId: String,
      status: String
  ): Observable<ConnectionAction>
  fun getConnectionLinkStatusAttendance(
      connectionId: String,
      status: String
  ): Observable<ConnectionAction>
}
