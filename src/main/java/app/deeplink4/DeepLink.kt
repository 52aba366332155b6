/*
 * Holds a parsed deep link: its type, plus an optional id and token.
 */
package app.deeplink4

import branch.referral.DeepLinkType

data class DeepLink(val deepLinkType: DeepLinkType?, val id: String? = null, val token: String? = null)
