package app.attendance3

import e60.b_2
import e60.s
import e60.z_2
import app.offers.OfferingType
import app.offers.RedeemUrlRequestBody
import app.offering.model.Offering

interface AttendanceRepository {
    fun fetchByAppearanceId(appearanceId: String): s<out List<Offering>>
    /**
     * Both fetchAll and getAll take an offeringType, so one repository serves lists for every
     * type.
     */
    fun fetchAll(offeringType: OfferingType): z_2<List<Offering>>
    fun redeem(appearanceId: String, body: RedeemUrlRequestBody): b_2
    fun getAll(offeringType: OfferingType): s<List<Offering>>
    fun saveAll(offeringType: OfferingType, offerings: List<Offering>)
}
