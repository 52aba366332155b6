/*
 * Reports whether the provider lists at least one supported social network. The Unit argument
 * carries no data.
 */
package app.social

import social2.SocialNetworkProvider

class SocialNetworkAvailabilityCheck(
    private val supportedSocialNetworksProviderContract: SocialNetworkProvider
) {
    fun hasSupportedSocialNetworks(value: Unit): Boolean {
        return !supportedSocialNetworksProviderContract.supportedSocialNetworks.isEmpty()
    }
}
