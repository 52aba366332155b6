/*
 * Specialises RefreshPaginated to ConnectionRequest items, giving its constructor the attendance
 * repository.
 */
package app.connections2

import app.sync.RefreshPaginated
import attendances.AttendanceRepository
import connection.ConnectionRequest

class ConnectionRequestsStore(connectionRequestsProvider: AttendanceRepository) :
    RefreshPaginated<ConnectionRequest>(connectionRequestsProvider) {
}
