/*
 * Refreshes the stored offerings of one type without ever failing: a fetch error still completes
 * normally, and an empty result leaves the stored offerings as they were.
 */
package app.offerings

import app.attendance3.AttendanceRepository
import io.reactivex.Completable
import app.offers.OfferingType

class OfferingsRefresher(private val offeringsProviderContract: AttendanceRepository) {

	fun refreshOfferings(type: OfferingType): Completable =
		offeringsProviderContract
			.fetchAll(type)
			.onErrorReturn { emptyList() }
			.doOnSuccess { offerings ->
				// an error yields an empty list, which is not saved
				if (offerings.isNotEmpty()) offeringsProviderContract.saveAll(type, offerings)
			}
			.ignoreElement()

}
