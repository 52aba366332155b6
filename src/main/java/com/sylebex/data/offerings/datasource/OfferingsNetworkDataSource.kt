/*
 * Declares the remote source for offerings: fetch all offerings of one type, fetch those of one
 * appearance, and redeem through a URL supplied by the caller.
 */
package com.sylebex.data.offerings.datasource

import app.offering.model.Offering
import io.reactivex.Single
import app.offers.OfferingType
import app.offers.RedeemResponse
import app.offers.RedeemUrlRequestBody
import retrofit2.http.Body
import retrofit2.http.Url

interface OfferingsNetworkDataSource {

    fun getAll(offeringType: OfferingType): Single<List<Offering>>

    fun getByAttendanceId(appearanceId: String): Single<List<Offering>>

    /**
     * The eventIds of the returned RedeemResponse are what the provider marks as responded on
     * disk.
     */
    fun redeem(@Url url: String, @Body brandOffer: RedeemUrlRequestBody): Single<RedeemResponse>
}
