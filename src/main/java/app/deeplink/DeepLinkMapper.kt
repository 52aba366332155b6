package app.deeplink

import app.deeplink4.DeepLink
import app.deeplink4.fromDeeplink
import app.deeplink4.fromParameters

/**
 * The scanner's reading of a scanned code as a link: an app link read as it stands, or the link
 * service's data for a link it resolved (app.deeplink4's parser does both).
 */
object DeepLinkMapper {

    /** Throws IllegalArgumentException when [content] is not an app link to a screen the app has. */
    fun parse(content: String): DeepLink = fromDeeplink(content)

    fun map(parameters: DeepLinkParameters): DeepLink = fromParameters(parameters)
}
