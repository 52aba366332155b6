package com.sylebex.data.industry.network

import com.sylebex.data.base.network.ApiResponse
import e60.z_2
import entities.UserProfile
import retrofit2.http.GET

interface IndustryApi {

    /**
     * The request takes no parameters, so all conference industries arrive in one response.
     */
    @GET("conference_industries")
    fun getConferenceIndustries(): z_2<ApiResponse<List<UserProfile>>>
}
