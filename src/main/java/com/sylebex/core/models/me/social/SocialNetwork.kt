/*
 * Lists the supported social networks, each carrying the key string that toString returns and that
 * from maps back to the constant.
 */
package com.sylebex.core.models.me.social

enum class SocialNetwork(private val network: String) {
    TWITTER("twitter"), FACEBOOK("facebook"), INSTAGRAM("instagram"), GITHUB("github"), LINKEDIN("linkedin"), ANGELLIST(
        "angellist"
    ),
    CRUNCHBASE("crunchbase"), YOUTUBE("youtube"), HOMEPAGE("homepage"), ALTERNATIVE_WEBSITE("alternative_website");

    override fun toString(): String {
        return network
    }

    companion object {
        /**
         * The match is case-sensitive, so "Twitter" or null finds no constant and throws
         * IllegalArgumentException.
         */
        fun from(network: String?): SocialNetwork {
            for (socialNetwork in SocialNetwork.values()) {
                if (socialNetwork.toString() == network) return socialNetwork
            }
            throw IllegalArgumentException(String.format("Unknown provider: %s", network))
        }
    }
}
