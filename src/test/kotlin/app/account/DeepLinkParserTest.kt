/*
 * Plain JVM tests of the deep-link parsers. URLs and Branch parameter objects map to a DeepLink of
 * type and id, and a token in the query is split out into its own field. An unknown type is
 * handled differently by the two entry points.
 */
package app.account

import app.deeplink.Data
import app.deeplink.DeepLinkParameters
import app.deeplink4.DeepLink
import app.deeplink4.fromDeeplink
import app.deeplink4.fromDeeplinkWithToken
import app.deeplink4.fromParameters
import branch.referral.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Links map to their type, id and token. */
class DeepLinkParserTest {
    @Test
    fun linksAndBranchParametersMapToTheirType() {
        assertEquals(DeepLink(DeepLinkType.TIMESLOT, "42"), fromDeeplink("https://ces.app.link/timeslots?id=42"))
        assertEquals("t0k", fromDeeplinkWithToken("https://ces.app.link/timeslots?id=42&token=t0k").token)
        assertEquals(DeepLink(DeepLinkType.TIMESLOT, "7"), fromParameters(DeepLinkParameters(data = Data(id = "7", type = "timeslots"))))
        // An unknown type in Branch parameters gives a DeepLink with a null type instead of an
        // exception, unlike the URL parser below.
        assertEquals(null, fromParameters(DeepLinkParameters(data = Data(type = "nope"))).deepLinkType)
    }

    @Test
    fun aLinkWithATokenKeepsTheIdApart() {
        assertEquals(DeepLink(DeepLinkType.TIMESLOT, "42", "t0k"), fromDeeplinkWithToken("https://ces.app.link/timeslots?id=42&token=t0k"))
    }

    /**
     * The URL parser throws IllegalArgumentException for a path it does not recognise.
     */
    @Test(expected = IllegalArgumentException::class)
    fun unknownLinkTypeIsRefused() {
        fromDeeplink("https://ces.app.link/nope?id=1")
    }
}
