/*
 * Fetches similar attendances from the API with the given validators and converts the response
 * into an Optional list carrying those validators. It maps each item to the UI model and
 * subscribes on the io scheduler, so the request runs off the caller's thread.
 */
package com.sylebex.data.attendance.similar.datasource

import app.attendance.model.SimilarAttendanceId
import com.sylebex.data.attendance.similar.mapper.mapToUiModel
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi
import com.sylebex.data.extension.optionalListWithRefreshableAttrs
import io.reactivex.Single
import app.schedulers.Schedulers
import app.lists.ListWithRefreshableAttrs
import models.Optional

internal class SimilarAttendanceRetrofitDataSource(private val attendanceApi: SimilarAttendanceApi) : SimilarAttendanceNetworkDataSource {

    override fun getAll(
        id: String,
        ifModifiedSince: String?,
        ifNoneMatch: String?
    ): Single<Optional<ListWithRefreshableAttrs<SimilarAttendanceId>>> = attendanceApi
        .getAll(id, ifModifiedSince, ifNoneMatch)
        .optionalListWithRefreshableAttrs()
        .map { attrs ->
            attrs.mapOptionalTo {
                // Null fields inside the response become null validators and an empty list rather
                // than an error.
                ListWithRefreshableAttrs(
                    it?.ifModifiedSince,
                    it?.ifNoneMatch,
                    it?.itemList?.map { it.mapToUiModel() }.orEmpty()
                )
            }
        }
        .subscribeOn(Schedulers.io())

}
