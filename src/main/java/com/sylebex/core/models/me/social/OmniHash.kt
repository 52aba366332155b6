/*
 * Builds a Gson-serializable record of a linked social account. Callers fill an OmniHash.Builder
 * through chained setters, and build() checks that credentials and a social network are set before
 * the private constructor copies the builder's values into read-only fields. The provider is
 * stored as the network's lowercase key from SocialNetwork.toString(), for example "twitter" for
 * TWITTER, and the SerializedName annotations fix the JSON field names.
 */
package com.sylebex.core.models.me.social

import com.google.gson.annotations.SerializedName

class OmniHash private constructor(builder: Builder) {
    @SerializedName("provider")
    private val provider: String

    @SerializedName("username")
    private val username: String?

    @SerializedName("display_name")
    private val displayName: String?

    @SerializedName("url")
    private val url: String?

    @SerializedName("email")
    private val email: String?

    @SerializedName("credentials")
    private val credentials: OmniHashCredentials?

    init {
        provider = builder.socialNetwork.toString()
        // A null username is stored as an empty string, so this field is never null, while the
        // other optional fields keep null.
        username = builder.username ?: ""
        displayName = builder.displayName
        url = builder.url
        email = builder.email
        credentials = builder.credentials
    }

    class Builder {
        internal var socialNetwork: SocialNetwork? = null
        internal var username: String? = null
        internal var displayName: String? = null
        internal var url: String? = null
        internal var email: String? = null
        internal var credentials: OmniHashCredentials? = null
        fun setSocialNetwork(socialNetwork: SocialNetwork?): Builder {
            this.socialNetwork = socialNetwork
            return this
        }

        fun setUsername(username: String?): Builder {
            this.username = username
            return this
        }

        fun setDisplayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setEmail(email: String?): Builder {
            this.email = email
            return this
        }

        fun setCredentials(credentials: OmniHashCredentials?): Builder {
            this.credentials = credentials
            return this
        }

        fun build(): OmniHash {
            // Each check throws IllegalArgumentException through require, so the constructor can
            // rely on these two values being non-null; username and the rest may stay unset.
            require(credentials != null) { "Credentials cannot be null" }
            require(socialNetwork != null) { "Social network cannot be null" }
            return OmniHash(this)
        }
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }
}
