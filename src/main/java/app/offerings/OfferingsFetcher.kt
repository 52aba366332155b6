/*
 * Returns the offerings of one OfferingType straight from AttendanceRepository, without setting
 * any scheduler.
 */
package app.offerings

import app.attendance3.AttendanceRepository
import io.reactivex.Observable
import app.offers.OfferingType
import app.offering.model.Offering

class OfferingsFetcher(private val offeringsProviderContract: AttendanceRepository) {

	/**
	 * Only the first type is read, and an empty call throws NoSuchElementException.
	 */
	fun fetchOfferings(vararg params: OfferingType): Observable<out List<Offering>> =
		offeringsProviderContract.getAll(params.first())

}
