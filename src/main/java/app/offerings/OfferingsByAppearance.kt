/*
 * Fetches the offerings for one appearance id from AttendanceRepository, doing the work on the io
 * scheduler and delivering results on the Android main thread.
 */
package app.offerings

import app.attendance3.AttendanceRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.schedulers.Schedulers
import app.offering.model.Offering

class OfferingsByAppearance(private val offeringsProviderContract: AttendanceRepository) {

	/**
	 * Only the first param is read, and calling with no params throws NoSuchElementException.
	 */
	fun fetchByAppearance(vararg params: String): Observable<out List<Offering>> =
		offeringsProviderContract
			.fetchByAppearanceId(params.first())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())

}
