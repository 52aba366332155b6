/*
 * Declares the Retrofit endpoints for schedule timeslots: one lists every session, and the other
 * fetches one session by id. Each call returns an RxJava Single.
 */
package com.sylebex.data.schedule.timeslot.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import conference.models.ConferenceSession
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.Response

interface ScheduleTimeslotApi {

    @GET("schedule_timeslots")
    fun getAll(): Single<ApiResponse<List<ConferenceSession>>>

    /**
     * Wrapping the body in Response lets callers read the status and headers. Retrofit leaves out
     * a header whose value is null.
     */
    @GET("schedule_timeslots/{id}")
    fun get(
        @Path("id") id: String,
        @Header("If-Modified-Since") ifModifiedSince: String?,
        @Header("If-None-Match") ifNoneMatch: String?
    ): Single<Response<ApiResponse<ConferenceSession>>>

}
