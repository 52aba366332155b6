package app.source

import app.location3.Location2
import io.reactivex.Observable
import repository.ListStore
import session2.SessionRefresher

interface AttendanceSource : SessionRefresher, ListStore<Location2> {
    /**
     * Callers that omit refresh pass false.
     */
    fun getAll(refresh: Boolean = false): Observable<List<Location2>>
}
