/*
 * Declares the Retrofit calls for attendance records: one attendee by id, a list fetched from a
 * caller-supplied URL, and an attendee's mutual social and mutual attendee connections. The single
 * and list fetches send conditional headers and return the raw Response, so callers can read the
 * status and headers as well as the body.
 */
package com.sylebex.data.attendance.network

import com.sylebex.data.base.network.ApiResponse

import io.reactivex.Observable
import io.reactivex.Single

import app.models2.Attendee
import app.models2.SocialConnection

import io.realm.RealmList

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import retrofit2.Response

interface AttendanceApi {

    /**
     * Null headers are left off the request; when they are sent, the server may answer 304 with no
     * body, which callers see through the Response.
     */
    @GET("$DEFAULT_ENDPOINT/{id}")
    fun get(
            @Path("id") attendanceId: String,
            @Query("personalise") personalise: Boolean,
            @Header("If-Modified-Since") lastModificationDate: String?,
            @Header("If-None-Match") lastEtag: String?
    ): Single<Response<ApiResponse<Attendee>>>

    /**
     * The whole URL comes from the caller, so DEFAULT_ENDPOINT is not added; only per_page and the
     * conditional headers are attached.
     */
    @GET
    fun getAll(
            @Url url: String,
            @Query("per_page") perPage: Long,
            @Header("If-Modified-Since") lastModificationDate: String?,
            @Header("If-None-Match") lastEtag: String?
    ): Observable<Response<ApiResponse<List<Attendee>>>>

    @GET("$DEFAULT_ENDPOINT/{id}/mutual_social_connections")
    fun getAllMutualSocialConnections(@Path("id") attendanceId: String): Single<ApiResponse<List<SocialConnection>>>

    @GET("$DEFAULT_ENDPOINT/{id}/mutual_attendee_connections")
    fun getAllMutualAttendeeConnections(@Path("id") attendanceId: String): Single<ApiResponse<RealmList<Attendee>>>

    companion object {
        // A relative path, so Retrofit resolves it against its base URL.
        const val DEFAULT_ENDPOINT = "attendances"
    }

}
