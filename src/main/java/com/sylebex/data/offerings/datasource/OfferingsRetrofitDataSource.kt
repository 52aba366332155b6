/*
 * Fetches offerings over HTTP through OfferingsApi by building absolute URLs from a fixed base
 * path. Each fetch subscribes on the io scheduler and maps every Offer in the response data to an
 * Offering. Redeem passes the caller's URL and body straight through with no scheduler or mapping.
 */
package com.sylebex.data.offerings.datasource

import app.offering.model.Offering
import app.schedulers.Schedulers
import com.sylebex.data.offerings.mapper.mapToUiModel
import com.sylebex.data.offerings.network.OfferingsApi
import io.reactivex.Single
import app.offers.Offer
import app.offers.OfferingType
import app.offers.RedeemResponse
import app.offers.RedeemUrlRequestBody

class OfferingsRetrofitDataSource(
        private val api: OfferingsApi
) : OfferingsNetworkDataSource {

    override fun getAll(offeringType: OfferingType): Single<List<Offering>> {
        return api.getAll("https://admin.events.example/v1/" + offeringType.fetchAllEndpoint)
                .subscribeOn(Schedulers.io())
                .map { it.data.map { offer: Offer -> offer.mapToUiModel() } }
    }

    override fun getByAttendanceId(id: String): Single<List<Offering>> {
        // The id is appended directly as the final path segment.
        return api.getByAppearance("https://admin.events.example/v1/events_by_appearance/" + id)
                .subscribeOn(Schedulers.io())
                .map { it.data.map { offer: Offer -> offer.mapToUiModel() } }
    }

    override fun redeem(url: String, body: RedeemUrlRequestBody): Single<RedeemResponse> {
        // No subscribeOn is applied here, unlike in the two fetches.
        return api.redeem(url, body)
    }
}
