/*
 * Contract for reading, caching and redeeming offerings, either by appearance id or by offering
 * type, through RxJava streams.
 */
package app.attendance3

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.offers.OfferingType
import app.offers.RedeemUrlRequestBody
import app.offering.model.Offering

interface AttendanceRepository {
    fun fetchByAppearanceId(appearanceId: String): Observable<out List<Offering>>
    fun fetchAll(offeringType: OfferingType): Single<List<Offering>>
    fun redeem(appearanceId: String, body: RedeemUrlRequestBody): Completable
    fun getAll(offeringType: OfferingType): Observable<List<Offering>>
    /**
     * Stores the list synchronously under the given type, with no Rx result to wait on.
     */
    fun saveAll(offeringType: OfferingType, offerings: List<Offering>)
}
