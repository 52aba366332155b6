package deeplink

import app.deeplink4.createDeepLink
import app.deeplink4.fromDeeplinkWithToken
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType

/** A link as the app reads it: the screen it opens, that screen's argument (an id) and its token. */
data class ParsedDeepLink(val destination: DeepLinkType?, val argument: String?, val extras: String?)

/**
 * Reads an app link (https://ces.app.link/<type>?id=...&token=...); null for an empty one. Throws
 * IllegalArgumentException when the link names no screen the app has.
 */
fun parseDeepLink(url: String): ParsedDeepLink? =
    if (url.isBlank()) null else fromDeeplinkWithToken(url).let { ParsedDeepLink(it.deepLinkType, it.id, it.token) }

/** The parameters the home screen routes by, for a link's screen and argument. */
fun toDeepLink(destination: DeepLinkType, argument: String?, fromLink: Boolean, extras: String?): BranchReferringParameters =
    createDeepLink(destination, argument, clickedBranchLink = fromLink, token = extras)
