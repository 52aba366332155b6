package app.offers

/** The server's answer to a redeem: the offers (events) it marked as redeemed. */
data class RedeemResponse(val eventIds: List<String>)

/** The name the Gson module registers the answer's deserializer under. */
typealias RedeemUrlResponse = RedeemResponse
