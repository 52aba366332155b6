/*
 * Contract for the local cache of similar attendances, keyed by attendance id.
 */
package com.sylebex.data.attendance.similar.datasource

import app.attendance.model.SimilarAttendanceId
import app.attendance.model.SimilarAttendanceWrapper
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import app.lists.ListWithRefreshableAttrs
import models.Optional

interface SimilarAttendanceDiskDataSource : DiskDataSource {
    fun getAll(attendanceId: String): Observable<out List<SimilarAttendanceId>>
    /**
     * A null list is allowed, and the Realm implementation then writes nothing.
     */
    fun save(attendanceId: String, listWithRefreshableAttrs: ListWithRefreshableAttrs<SimilarAttendanceId>?)
    /**
     * Gives refresh the stored wrapper so it can read the cached validators before the network
     * call.
     */
    fun getOptional(id: String): Single<Optional<SimilarAttendanceWrapper>>
}
