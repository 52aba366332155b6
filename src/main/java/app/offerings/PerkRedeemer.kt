/*
 * Redeems a perk by sending the current user's name, booking reference and email, together with
 * the given company name and perk id, to the perk's own URL through AttendanceRepository on the io
 * scheduler.
 */
package app.offerings

import app.attendance3.AttendanceRepository
import app.di.session.ProfileRepository
import io.reactivex.Completable
import app.schedulers.Schedulers
import app.offers.RedeemUrlRequestBody

class PerkRedeemer(private val userProviderContract: ProfileRepository,
			   	   private val offeringsProviderContract: AttendanceRepository) {

	fun redeemPerk(param: RedeemParam): Completable {
		// A null URL throws as soon as redeemPerk is called, not through the returned Completable.
		val url = param.perkUrl ?: throw IllegalStateException("Perk redeem url cant be null")

		// getFirst runs on the calling thread while the body is being built, before subscribeOn
		// can take effect.
		val me = userProviderContract.getFirst()

		val body = RedeemUrlRequestBody().apply {
			setFirstName(me.person?.firstName)
			setLastName(me.person?.lastName)
			setBookingReference(me.ticket?.bookingReference)
			setEmail(me.ticket?.email)
			setCompanyName(param.companyName)
			// The single perk id is sent as a one-element event id list.
			setEventIds(listOf(param.perkId))
		}

		return offeringsProviderContract
			.redeem(url, body)
			.subscribeOn(Schedulers.io())
	}

	data class RedeemParam(val companyName: String?,
					 val perkId: String,
					 val perkUrl: String?)
}
