/*
 * Retrofit interface whose one GET on conference_industries emits a single ApiResponse wrapping a
 * list of UserProfile.
 */
package com.sylebex.data.industry.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import entities.UserProfile
import retrofit2.http.GET

interface IndustryApi {

    @GET("conference_industries")
    fun getConferenceIndustries(): Single<ApiResponse<List<UserProfile>>>
}
