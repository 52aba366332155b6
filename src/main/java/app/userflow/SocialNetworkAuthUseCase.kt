/*
 * Lists every supported social network together with the user's authentication for it, if there is
 * one. Each emission of the repository's socialAuthentications list is checked against
 * SupportedSocialNetworksMapper, so the output order follows the supported list, and a network
 * with no authentication still appears.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.model.user.SocialAuthentication
import app.social.SupportedSocialNetworksMapper
import com.sylebex.core.models.me.social.SocialNetwork
import io.reactivex.Observable

class SocialNetworkAuthUseCase(
    private val userProviderContract: ProfileRepository,
    private val getSupportedSocialNetworksUseCase: SupportedSocialNetworksMapper
) {

    fun getSocialNetworksWithAuth(vararg params: Unit): Observable<out List<Pair<SocialNetwork, SocialAuthentication?>>> =
        userProviderContract.socialAuthentications.map { socialAuthentications ->
            mapSocialNetworks(socialAuthentications)
        }

    // Pairs each supported network with the user's matching authentication, or null if there is none
    private fun mapSocialNetworks(socialAuthentications: List<SocialAuthentication>): List<Pair<SocialNetwork, SocialAuthentication?>> {
        // The supported list is fetched again on each emission; matching ignores case, so a
        // provider "abc" matches a network named "ABC", and find keeps only the first match when
        // several share a provider.
        return getSupportedSocialNetworksUseCase.listSupportedSocialNetworks(Unit)
            .map { network ->
                val socialAuthentication =
                    socialAuthentications.find { it.provider.equals(network.name, ignoreCase = true) }
                Pair(network, socialAuthentication)
            }
    }
}
