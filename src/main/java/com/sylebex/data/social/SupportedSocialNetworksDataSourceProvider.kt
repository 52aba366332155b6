/*
 * Lists the social networks whose configured keys pass isValid. With the keys as written, Twitter
 * and Facebook are included and GitHub is not.
 */
package com.sylebex.data.social

import com.sylebex.core.models.me.social.SocialNetwork
import social2.SocialNetworkProvider

class SupportedSocialNetworksDataSourceProvider : SocialNetworkProvider {

    /**
     * The list is rebuilt on every read, always in the order Twitter, Facebook, GitHub.
     */
    override val supportedSocialNetworks: List<SocialNetwork> get() {
        val socialNetworks = mutableListOf<SocialNetwork>()

        if (isValid("YOUR_TWITTER_CONSUMER_KEY")) {
            socialNetworks.add(SocialNetwork.TWITTER)
        }

        if (isValid("YOUR_FACEBOOK_APP_ID")) {
            socialNetworks.add(SocialNetwork.FACEBOOK)
        }

        if (isValid("empty")) {
            socialNetworks.add(SocialNetwork.GITHUB)
        }

        return socialNetworks
    }

    /**
     * A key counts as set only when it is non-empty and differs from the literal "empty".
     */
    private fun isValid(key: String): Boolean = key.isNotEmpty() && key != "empty"
}
