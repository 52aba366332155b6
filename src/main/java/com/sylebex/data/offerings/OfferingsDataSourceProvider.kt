/*
 * Implements AttendanceRepository by routing each call to the network data source, the disk data
 * source, or both. Fetches by appearance go to the network first, save the result to disk, and
 * then stream the disk copy, so subscribers see stored data rather than the raw response.
 * Redeeming calls the network and then marks the event ids returned in the response as responded
 * on disk.
 */
package com.sylebex.data.offerings

import app.attendance3.AttendanceRepository
import app.offering.model.Offering
import com.sylebex.data.offerings.datasource.OfferingsDiskDataSource
import com.sylebex.data.offerings.datasource.OfferingsNetworkDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.offers.OfferingType
import app.offers.RedeemUrlRequestBody

class OfferingsDataSourceProvider(
        private val networkDataSource: OfferingsNetworkDataSource,
        private val diskDataSource: OfferingsDiskDataSource
) : AttendanceRepository {

    override fun fetchAll(offeringType: OfferingType): Single<List<Offering>> {
        return networkDataSource.getAll(offeringType)
    }

    override fun fetchByAppearanceId(appearanceId: String): Observable<out List<Offering>> {
        // If the network call fails, the error ends the stream before anything is saved, and disk
        // is never read.
        return networkDataSource.getByAttendanceId(appearanceId)
                .doOnSuccess { diskDataSource.saveAll(it, appearanceId, null) }
                .flatMapObservable { diskDataSource.getByAppearanceId(appearanceId) }
    }

    override fun getAll(offeringType: OfferingType): Observable<List<Offering>> {
        return diskDataSource.getAll(offeringType)
    }

    /**
     * Reads only from disk, with no network refresh.
     */
    fun getByAppearanceId(appearanceId: String): Observable<out List<Offering>> {
        return diskDataSource.getByAppearanceId(appearanceId)
    }

    override fun redeem(url: String, body: RedeemUrlRequestBody): Completable {
        return networkDataSource.redeem(url, body)
                .flatMapCompletable { diskDataSource.markAsResponded(it.eventIds) }
    }

    override fun saveAll(offeringType: OfferingType, items: List<Offering>) {
        // A null appearance id makes the disk prune scoped only by offering type.
        diskDataSource.saveAll(items, null, offeringType)
    }
}
