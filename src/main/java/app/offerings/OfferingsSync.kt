/*
 * Fetches the offerings of one type and saves whatever comes back, even an empty list; a fetch
 * error fails the Completable.
 */
package app.offerings

import app.attendance3.AttendanceRepository
import io.reactivex.Completable
import app.offers.OfferingType

class OfferingsSync(private val offeringsProviderContract: AttendanceRepository) {

	fun syncOfferings(type: OfferingType): Completable =
		offeringsProviderContract
			.fetchAll(type)
			.doOnSuccess { offeringsProviderContract.saveAll(type, it) }
			.ignoreElement()

}
