/*
 * Declares network calls for single attendances, paged attendance lists and a person's mutual
 * attendance and social connections.
 */
package com.sylebex.data.attendance.datasource

import app.lists.RefreshableListOptional
import attendance.model.Attendance
import attendance.model.MutualSocialConnection
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Observable
import io.reactivex.Single
import models.Optional

interface AttendanceNetworkDataSource : NetworkDataSource {

    /**
     * forceRefresh defaults to false, but ifModifiedSince and ifNoneMatch have no defaults and
     * must be passed, even as null.
     */
    fun get(id: String, forceRefresh: Boolean = false, ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<Attendance>>

    fun getAll(query: String, page: Long, ifModifiedSince: String?, ifNoneMatch: String?): Observable<RefreshableListOptional<Attendance>>

    fun getAllMutualConnections(personId: String): Single<List<Attendance>>

    fun getAllSocialMutualConnections(personId: String): Single<List<MutualSocialConnection>>
}
