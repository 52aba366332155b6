/*
 * Builds the display model for one social link from a provider name and a url. The provider string
 * is compared with each SocialNetwork constant's toString(), and the matching branch picks the
 * icon, label, colours and network tag. The url passes through unchanged as additionalText in
 * every branch. fromSocialAuthentication only forwards a SocialAuthentication's provider and url
 * into the same mapping, so both entry points give identical results for identical input.
 */
package app.profile

import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetwork.ALTERNATIVE_WEBSITE
import com.sylebex.core.models.me.social.SocialNetwork.ANGELLIST
import com.sylebex.core.models.me.social.SocialNetwork.CRUNCHBASE
import com.sylebex.core.models.me.social.SocialNetwork.FACEBOOK
import com.sylebex.core.models.me.social.SocialNetwork.GITHUB
import com.sylebex.core.models.me.social.SocialNetwork.INSTAGRAM
import com.sylebex.core.models.me.social.SocialNetwork.LINKEDIN
import com.sylebex.core.models.me.social.SocialNetwork.TWITTER
import com.sylebex.core.models.me.social.SocialNetwork.YOUTUBE
import com.sylebex.core.models.me.social.SocialNetworkUi
import app.model.user.SocialAuthentication

/**
 * Holds no state, so one instance can serve any number of calls in any order.
 */
class SocialNetworkUiFactory {
    /**
     * Matching is exact, case-sensitive string equality against toString(). A null provider, or
     * one spelled differently from every constant (for example a lowercase form of
     * TWITTER.toString()), falls through to the else branch, so the call always returns a value
     * and never fails on its input.
     */
    fun createSocialNetworkUi(provider: String?, url: String?) = when (provider) {
        // Twitter, Facebook and GitHub get their own accent and secondary colours; the other named
        // networks and the fallback share the app-wide accent and secondary colours.
        TWITTER.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_twitter,
                labelResource = R.string.social_connection_twitter,
                accentColorResource = R.color.social_network_twitter_accent,
                secondaryColorResource = R.color.social_network_twitter_secondary,
                socialNetwork = TWITTER)

        FACEBOOK.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_facebook,
                labelResource = R.string.social_connection_facebook,
                accentColorResource = R.color.social_network_facebook_accent,
                secondaryColorResource = R.color.social_network_facebook_secondary,
                socialNetwork = FACEBOOK)

        LINKEDIN.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_linkedin,
                labelResource = R.string.social_connection_linked_in,
                accentColorResource = R.color.accent,
                secondaryColorResource = R.color.secondary,
                socialNetwork = LINKEDIN)

        ANGELLIST.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_angellist,
                labelResource = R.string.social_connection_angel_list,
                accentColorResource = R.color.accent,
                secondaryColorResource = R.color.secondary,
                socialNetwork = ANGELLIST)

        INSTAGRAM.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_instagram,
                labelResource = R.string.social_connection_angel_list,
                accentColorResource = R.color.accent,
                secondaryColorResource = R.color.secondary,
                socialNetwork = INSTAGRAM)
        GITHUB.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_github,
                labelResource = R.string.social_connection_git_hub,
                accentColorResource = R.color.social_network_github_accent,
                secondaryColorResource = R.color.social_network_github_secondary,
                socialNetwork = GITHUB)
        CRUNCHBASE.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_crunchbase,
                labelResource = R.string.social_connection_crunchbase,
                accentColorResource = R.color.accent,
                secondaryColorResource = R.color.secondary,
                socialNetwork = CRUNCHBASE)
        YOUTUBE.toString() -> SocialNetworkUi(
                additionalText = url,
                iconResource = R.drawable.ic_white_24dp_youtube,
                labelResource = R.string.social_connection_youtube,
                accentColorResource = R.color.accent,
                secondaryColorResource = R.color.secondary,
                socialNetwork = YOUTUBE)
        else -> {
            // The fallback is tagged ALTERNATIVE_WEBSITE with a generic link icon and still
            // carries the url, so the presenter's shareSocialNetwork can open it like any named
            // network.
            SocialNetworkUi(
                    additionalText = url,
                    iconResource = R.drawable.ic_link,
                    labelResource = R.string.social_connection_alternative_website,
                    accentColorResource = R.color.accent,
                    secondaryColorResource = R.color.secondary,
                    socialNetwork = ALTERNATIVE_WEBSITE)
        }

    }

    /**
     * Passes the provider and url exactly as the authentication holds them; a null url yields a
     * null additionalText, which shareSocialNetwork then skips.
     */
    fun fromSocialAuthentication(socialAuthentication: SocialAuthentication): SocialNetworkUi {
        return createSocialNetworkUi(
                provider = socialAuthentication.provider,
                url = socialAuthentication.url
        )
    }
}
