/*
 * Contract for fetching similar attendances remotely, passing the cached validators so the server
 * can answer conditionally.
 */
package com.sylebex.data.attendance.similar.datasource

import app.attendance.model.SimilarAttendanceId
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single
import app.lists.ListWithRefreshableAttrs
import models.Optional

interface SimilarAttendanceNetworkDataSource : NetworkDataSource {
    fun getAll(
        id: String,
        ifModifiedSince: String?,
        ifNoneMatch: String?
    ): Single<Optional<ListWithRefreshableAttrs<SimilarAttendanceId>>>
}
