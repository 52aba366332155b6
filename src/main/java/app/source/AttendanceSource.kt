package app.source

import app.location3.Location2
import e60.s
import repository.ListStore
import session2.SessionRefresher

interface AttendanceSource : SessionRefresher, ListStore<Location2> {
    /**
     * Callers that omit refresh pass false.
     */
    fun getAll(refresh: Boolean = false): s<List<Location2>>
}
