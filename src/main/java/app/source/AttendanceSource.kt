package app.source

import app.location3.Location2
import io.reactivex.Observable
import repository.ListStore
import session2.SessionRefresher

interface AttendanceSource : SessionRefresher, ListStore<Location2> {
    /**
     * Callers that omit userSelectableOnly pass false (every location).
     */
    fun getAll(userSelectableOnly: Boolean = false): Observable<List<Location2>>
}
