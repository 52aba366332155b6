package app.offerings

import app.attendance3.AttendanceRepository
import app.di.session.ProfileRepository
import io.reactivex.Completable
import app.schedulers.Schedulers
import app.offers.RedeemUrlRequestBody

class PerkRedeemer(private val userProviderContract: ProfileRepository,
			   	   private val offeringsProviderContract: AttendanceRepository) {

	fun redeemPerk(param: Param): Completable {
		// A null URL throws here, not through the returned Completable.
		val url = param.perkUrl ?: throw IllegalStateException("Perk redeem url cant be null")

		val me = userProviderContract.getFirst()

		// A missing person or ticket leaves those fields null.
		val body = RedeemUrlRequestBody().apply {
			firstName = me.person?.firstName
			lastName = me.person?.lastName
			bookingReference = me.ticket?.bookingReference
			email = me.ticket?.email
			companyName = param.companyName
			eventIds = listOf(param.perkId)
		}

		// Only the redeem call runs on io; getFirst runs on the calling thread.
		return offeringsProviderContract
			.redeem(url, body)
			.subscribeOn(Schedulers.io())
	}

	data class Param(val companyName: String?,
					 val perkId: String,
					 val perkUrl: String?)
}
