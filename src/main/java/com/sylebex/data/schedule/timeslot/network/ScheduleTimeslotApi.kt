package com.sylebex.data.schedule.timeslot.network

import com.sylebex.data.base.network.ApiResponse
import e60.z_2
import conference.models.ConferenceSession
import q90.f_2
import q90.i_2
import q90.s
import retrofit2.Response

internal interface ScheduleTimeslotApi {

    @f_2("schedule_timeslots")
    fun getAll(): z_2<ApiResponse<List<ConferenceSession>>>

    /**
     * Unlike getAll, this keeps the retrofit Response, so callers can read the status and headers
     * along with the body. Both header values may be null.
     */
    @f_2("schedule_timeslots/{id}")
    fun get(
        @s("id") id: String,
        @i_2("If-Modified-Since") ifModifiedSince: String?,
        @i_2("If-None-Match") ifNoneMatch: String?
    ): z_2<Response<ApiResponse<ConferenceSession>>>

}
