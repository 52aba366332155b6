package repository2

import attendance.model.Attendance
import attendance2.AttendanceHit
import e60.Completable
import e60.s
import e60.z_2
import models.Optional
import search.SearchResult
import session2.SessionRefresher
import session2.TokenRefresher

/**
 * Implementations also take on session and token refreshing through the two interfaces extended
 * here.
 */
interface ConnectionRepository : SessionRefresher, TokenRefresher{
    fun existsInDb(id: String): Boolean
    /**
     * With no argument, pageSize is 500.
     */
    fun getNotFetchedPaged(pageSize: Int = 500): s<out List<Attendance>>
    fun save(attendance: Attendance)
    fun save(attendances: List<Attendance>)
    fun delete(id: String)
    fun refresh(id: String, force: Boolean): Completable
    fun fetch(
        id: String,
        forceRefresh: Boolean = false,
        ifModifiedSince: String? = null,
        ifNoneMatch: String? = null
    ): z_2<Optional<Attendance>>
    fun getNotFetched(tilesChangeTrigger: s<Boolean>): s<out List<Attendance>>
    fun fetchAllByPersons(personIds: List<String>): z_2<List<SearchResult<AttendanceHit>>>
    fun get(id: String): s<Attendance>
    fun getAll(ids: List<String>): s<out List<Attendance>>
    fun getOptional(id: String): s<Optional<Attendance>>
    fun getOptionalByPerson(personId: String): s<Optional<Attendance>>
}
