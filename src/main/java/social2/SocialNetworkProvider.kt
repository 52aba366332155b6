package social2

import com.sylebex.core.models.me.social.SocialNetwork

/**
 * Source of actual information about supported social networks by this application.
 * */
interface SocialNetworkProvider {
    /**
     * Implementations decide the contents and order; nothing here filters or sorts the list.
     */
    val supportedSocialNetworks: List<SocialNetwork>
}
