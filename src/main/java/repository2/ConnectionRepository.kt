/*
 * Contract for storing, fetching and observing attendance records by id or by person, with session
 * and token refresh inherited from its parent interfaces. Reads return RxJava streams, while
 * existence checks, saves and deletes are plain calls.
 */
package repository2

import attendance.model.Attendance
import attendance2.AttendanceHit
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional
import search.SearchResult
import session2.SessionRefresher
import session2.TokenRefresher

interface ConnectionRepository : SessionRefresher, TokenRefresher{
    fun existsInDb(id: String): Boolean
    /**
     * Callers that leave out pageSize get pages of 500.
     */
    fun getNotFetchedPaged(pageSize: Int = 500): Observable<out List<Attendance>>
    fun save(attendance: Attendance)
    fun save(attendances: List<Attendance>)
    fun delete(id: String)
    fun refresh(id: String, force: Boolean): Completable
    /**
     * Only id is required; forced refresh is off and both conditional values are null unless
     * given, and the result comes as an Optional that callers must unwrap.
     */
    fun fetch(
        id: String,
        forceRefresh: Boolean = false,
        ifModifiedSince: String? = null,
        ifNoneMatch: String? = null
    ): Single<Optional<Attendance>>
    fun getNotFetched(tilesChangeTrigger: Observable<Boolean>): Observable<out List<Attendance>>
    fun fetchAllByPersons(personIds: List<String>): Single<List<SearchResult<AttendanceHit>>>
    fun get(id: String): Observable<Attendance>
    fun getAll(ids: List<String>): Observable<out List<Attendance>>
    fun getOptional(id: String): Observable<Optional<Attendance>>
    fun getOptionalByPerson(personId: String): Observable<Optional<Attendance>>
}
