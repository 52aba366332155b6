/*
 * Holds one social-network login tied to a person and identified by _id, with a display label that
 * falls back to the username.
 */
package app.model.user

import models.Identifiable

data class SocialAuthentication(
        val _id: String,
        val provider: String?,
        val username: String?,
        val displayName: String?,
        val url: String?,
        val personId: String?
) : Identifiable {

    override val id: String get() {
        return _id
    }

    fun getDisplayNameOrUsername(): String? {
        // Returns username, which may itself be null, whenever displayName is null.
        return if (displayName == null) username else displayName
    }

    // Equal only to instances of exactly this class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every constructor field is compared, so a matching _id alone does not make two records
        // equal.
        if (javaClass != other?.javaClass) return false

        other as SocialAuthentication

        if (_id != other._id) return false
        if (provider != other.provider) return false
        if (username != other.username) return false
        if (displayName != other.displayName) return false
        if (personId != other.personId) return false
        return url == other.url
    }
}
