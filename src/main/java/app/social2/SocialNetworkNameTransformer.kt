/*
 * Maps each SocialNetwork constant to a display-name string. The when has no else branch, so it
 * stays exhaustive: if a constant is added to SocialNetwork, this file fails to compile until that
 * constant gets a name here.
 */
package app.social2

import com.sylebex.core.models.me.social.SocialNetwork
import models.Transformer

class SocialNetworkNameTransformer : Transformer<SocialNetwork, String> {

    companion object {}

    override fun transformTo(from: SocialNetwork) = when (from) {
        SocialNetwork.TWITTER -> "Twitter"
        SocialNetwork.FACEBOOK -> "Facebook"
        SocialNetwork.GITHUB -> "GitHub"
        SocialNetwork.LINKEDIN -> "LinkedIn"
        SocialNetwork.ANGELLIST -> "Angellist"
        // Returned exactly as written; this one and "homepage" are lowercase, unlike the others.
        SocialNetwork.CRUNCHBASE -> "crunchbase"
        SocialNetwork.INSTAGRAM -> "Instagram"
        SocialNetwork.YOUTUBE -> "Youtube"
        SocialNetwork.ALTERNATIVE_WEBSITE -> "AlternativeWebsite"
        SocialNetwork.HOMEPAGE -> "homepage"
    }
}
