/*
 * Returns the provider's supported social network list as it is, with no mapping applied. The Unit
 * argument is ignored.
 */
package app.social

import com.sylebex.core.models.me.social.SocialNetwork
import social2.SocialNetworkProvider

class SupportedSocialNetworksMapper(
    private val supportedSocialNetworksProviderContract: SocialNetworkProvider
) {
    fun listSupportedSocialNetworks(value: Unit): List<SocialNetwork> {
        return supportedSocialNetworksProviderContract.supportedSocialNetworks
    }
}
