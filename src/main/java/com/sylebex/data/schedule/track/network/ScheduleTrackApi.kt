/*
 * Retrofit interface for the track endpoints: getAll loads every track as Channel objects, and
 * getAllTimeslots loads the sessions of one track. Only getAllTimeslots wraps the body in
 * Response, so callers can read the status code and headers. Retrofit leaves out a header whose
 * argument is null.
 */
package com.sylebex.data.schedule.track.network

import app.channel.Channel2 as Channel
import com.sylebex.data.base.network.ApiResponse
import conference.models.ConferenceSession
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ScheduleTrackApi {

    @GET("schedule_tracks")
    fun getAll(): Single<ApiResponse<List<Channel>>>

    // Conditional request using the cached Last-Modified and ETag values
    @GET("schedule_tracks/{timeslot_track_id}/schedule_timeslots")
    fun getAllTimeslots(
        @Path("timeslot_track_id") trackId: String,
        @Header("If-Modified-Since") lastUpdateHeader: String?,
        @Header("If-None-Match") eTagHeader: String?
    ): Single<Response<ApiResponse<List<ConferenceSession>>>>
}
