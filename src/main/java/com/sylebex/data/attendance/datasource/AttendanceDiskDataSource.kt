/*
 * Declares the local store for attendances and their people: lookups by attendance or person ID,
 * paged reads of unfetched attendances, saving and deleting, stored page data, and per-person
 * mutual connections. Lookups return Observable or Single streams, while existsInDb, save,
 * getPersonFirst, delete and the page and connection methods are plain synchronous calls.
 */
package com.sylebex.data.attendance.datasource

import app.lists.RefreshableListOptional
import app.model.user.Person
import app.ui.model.PublicRole
import attendance.model.Attendance
import attendance.model.AttendancePageData
import attendance.model.MutualSocialConnection
import com.sylebex.data.base.datasource.DiskDataSource
import com.sylebex.data.search.base.datasource.SearchDiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

interface AttendanceDiskDataSource : DiskDataSource, SearchDiskDataSource<Attendance> {

    fun getPerson(id: String): Single<Optional<Person>>

    fun get(id: String): Observable<Attendance>

    fun getOptional(id: String): Observable<Optional<Attendance>>

    fun getOptionalByPerson(personId: String): Observable<Optional<Attendance>>

    /**
     * Callers that omit pageSize get pages of 500.
     */
    fun getAllUnfetchedPaged(pageSize: Int = 500): Observable<out List<Attendance>>

    fun getAllUnfetched(loadNextPageObs: Observable<Boolean>): Observable<out List<Attendance>>

    fun getAllByPerson(personIds: List<String>): Observable<out List<Attendance>>

    fun getAllFromSameCompany(personIds: List<String>): Observable<out List<Attendance>>

    fun getAllPersons(personIds: List<String>): Observable<out List<Person>>

    fun existsInDb(id: String): Boolean

    fun save(item: Attendance)

    /**
     * Unlike getPerson, returns a Person directly with no Optional wrapper, so the signature has
     * no empty case.
     */
    fun getPersonFirst(id: String): Person

    fun delete(id: String)

    fun getPublicRoleInAttendances(): Observable<out List<PublicRole>>

    fun getPageData(position: Int): AttendancePageData?

    fun savePage(data: RefreshableListOptional<Attendance>, page: Int)

    fun getPageItemCount(): Long

    fun saveMutualConnections(personId: String, mutualConnections: List<Attendance>)

    fun saveSocialMutualConnections(personId: String, mutualConnections: List<MutualSocialConnection>)
}
