/*
 * Fetches attendance data through AttendanceApi and turns each response into UI-model objects.
 * Each method calls the matching endpoint, subscribes on the IO scheduler and maps every item with
 * mapToUiModel. get and getAll take lastModified and ifNoneMatch and pass them to the API. Their
 * results go through optionalRefreshable or refreshableListOptional, so the response wrapper and
 * its header values stay with the mapped data.
 */
package com.sylebex.data.attendance.datasource

import attendance.model.Attendance
import attendance.model.MutualSocialConnection
import com.sylebex.data.attendance.mapper.mapToUiModel
import com.sylebex.data.attendance.network.AttendanceApi
import com.sylebex.data.extension.optionalRefreshable
import com.sylebex.data.extension.refreshableListOptional
import models.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.lists.RefreshableListOptional

class AttendanceRetrofitDataSource(
    private val attendanceApi: AttendanceApi
) : AttendanceNetworkDataSource {

    override fun get(
        id: String,
        personalise: Boolean,
        lastModified: String?,
        ifNoneMatch: String?
    ): Single<Optional<Attendance>> {
        // subscribeOn moves the request onto RxJava's IO pool whatever thread the caller
        // subscribes from. The safe call keeps an absent attendee as null rather than failing the
        // map.
        return attendanceApi
            .get(id, personalise, lastModified, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .optionalRefreshable()
            .map { optionalRefreshable ->
                optionalRefreshable.mapOptionalTo { attendeeData -> attendeeData?.mapToUiModel() }
            }
    }

    override fun getAll(
        link: String,
        perPage: Long,
        lastModified: String?,
        ifNoneMatch: String?
    ): Observable<RefreshableListOptional<Attendance>> {
        // The wrapper is rebuilt field by field so ifModifiedSince, ifNoneMatch and link survive
        // the mapping. A null list stays null and is not turned into an empty list.
        return attendanceApi
            .getAll(link, perPage, lastModified, ifNoneMatch)
            .subscribeOn(Schedulers.io())
            .refreshableListOptional()
            .map { refreshableAttendees ->
                RefreshableListOptional(
                    ifModifiedSince = refreshableAttendees.ifModifiedSince,
                    ifNoneMatch = refreshableAttendees.ifNoneMatch,
                    link = refreshableAttendees.link,
                    refreshableList = refreshableAttendees.refreshableList?.map { attendeeData -> attendeeData.mapToUiModel() }
                )
            }
    }

    override fun getAllMutualConnections(attendanceId: String): Single<List<Attendance>> {
        // Every element of the response's data list is mapped, so an empty data list gives an
        // empty result.
        return attendanceApi
            .getAllMutualAttendeeConnections(attendanceId)
            .subscribeOn(Schedulers.io())
            .map { mutualConnectionsResponse ->
                mutualConnectionsResponse.data.map { attendeeData ->
                    attendeeData.mapToUiModel()
                }
            }
    }

    override fun getAllSocialMutualConnections(attendanceId: String): Single<List<MutualSocialConnection>> {
        // Same shape as the attendee connections: one endpoint call, IO scheduler, then each
        // social connection is mapped on its own.
        return attendanceApi
            .getAllMutualSocialConnections(attendanceId)
            .subscribeOn(Schedulers.io())
            .map { mutualSocialConnectionsResponse ->
                mutualSocialConnectionsResponse.data.map { socialConnection -> socialConnection.mapToUiModel() }
            }
    }
}
