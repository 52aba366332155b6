/*
 * A Retrofit interface for offerings. Every call takes its full request URL through `@Url`, so
 * callers must build the path and any query string themselves. Each `Single` emits one result or
 * an error.
 */
package com.sylebex.data.offerings.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import app.offers.Offer
import app.offers.RedeemResponse
import app.offers.RedeemUrlRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OfferingsApi {

    @GET
    fun getAll(@Url query: String): Single<ApiResponse<List<Offer>>>

    @GET
    fun getByAppearance(@Url appearanceId: String): Single<ApiResponse<List<Offer>>>

    /**
     * The response is a plain `RedeemResponse` and is not wrapped in `ApiResponse`.
     */
    @POST
    fun redeem(@Url offerId: String, @Body body: RedeemUrlRequestBody): Single<RedeemResponse>

}
