/*
 * Turns the non-blank links of an ExternalUrls into SocialNetworkUi entries, one per link. The
 * factory builds each entry from the matching SocialNetwork constant's toString() and the url. The
 * blocks always append in the same order: LinkedIn, Twitter, AngelList, Facebook, Crunchbase,
 * Instagram, YouTube, alternative website, homepage.
 */
package appearances

import app.profile.SocialNetworkUiFactory
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.SocialNetworkUi
import app.conference2.ExternalUrls

/**
 * Returns an empty list when every link is null or blank. For example, with only twitter set and
 * homepage holding just spaces, the result has one entry, for Twitter.
 */
fun buildSocialNetworkUis(
    staticSocialNetworkUiFactory: SocialNetworkUiFactory,
    externalUrls: ExternalUrls
): ArrayList<SocialNetworkUi> {
    val snList = arrayListOf<SocialNetworkUi>()

    // isNotBlank drops empty and whitespace-only values, so those links are skipped just like null
    // ones.
    externalUrls.linkedIn?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.LINKEDIN.toString(), url)
        snList.add(snUi)
    }
    externalUrls.twitter?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.TWITTER.toString(), url)
        snList.add(snUi)
    }
    externalUrls.angelList?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.ANGELLIST.toString(), url)
        snList.add(snUi)
    }
    externalUrls.facebook?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.FACEBOOK.toString(), url)
        snList.add(snUi)
    }
    externalUrls.crunchbase?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.CRUNCHBASE.toString(), url)
        snList.add(snUi)
    }
    externalUrls.instagram?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.INSTAGRAM.toString(), url)
        snList.add(snUi)
    }
    externalUrls.youtube?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.YOUTUBE.toString(), url)
        snList.add(snUi)
    }
    externalUrls.alternativeWebsite?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.ALTERNATIVE_WEBSITE.toString(), url)
        snList.add(snUi)
    }
    externalUrls.homepage?.takeIf { it.isNotBlank() }?.let { url ->
        val snUi = staticSocialNetworkUiFactory.createSocialNetworkUi(SocialNetwork.HOMEPAGE.toString(), url)
        snList.add(snUi)
    }

    // The order of the result follows the order of the blocks above, not the order of fields in
    // ExternalUrls.
    return snList
}
