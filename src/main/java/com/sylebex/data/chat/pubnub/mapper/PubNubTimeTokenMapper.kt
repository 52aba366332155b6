/*
 * Turns a PubNub timetoken, counted in 100-nanosecond units, into a Date: 15000000000000000
 * becomes 1500000000000 ms.
 */
package com.sylebex.data.chat.pubnub.mapper

import models.Transformer
import java.util.Date

class PubNubTimeTokenMapper : Transformer<Long, Date> {

    companion object{
        const val NANOSECONDS_MILLIS_CONVERTER = 10_000
    }

    override fun transformTo(nanos: Long): Date = Date(nanos / NANOSECONDS_MILLIS_CONVERTER)
}
