/*
 * A Realm-stored link between a person and an account with an outside provider, mapped from JSON
 * by Gson. Equality and hashing cover _id, provider, username, displayName, url and token but not
 * personId. Two records that differ only in their owner are therefore equal and hash alike. The
 * short-named methods read and write the same properties as the Kotlin accessors.
 */
package model

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * token carries no SerializedName tag, unlike the other fields.
 */
@io.realm.annotations.RealmClass
open class SocialAuthentication(

    @field:SerializedName("id")
    var _id: String = "",
    @field:SerializedName("provider")
    var provider: String? = null,
    @field:SerializedName("username")
    var username: String? = null,
    @field:SerializedName("display_name")
    var displayName: String? = null,
    @field:SerializedName("url")
    var url: String? = null,
    var token: String? = null

) : RealmObject() {

    companion object {}

    /** The person the authentication belongs to: the user data source scopes its cleanup by it. */
    var personId: String? = null
    open fun `realmGet$personId`(): String? = personId
    open fun `realmSet$personId`(value: String?) { this.personId = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Objects of different runtime classes are never equal, even when one class extends the
        // other.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        // other is already known to be non-null here, so the !! cannot throw.
        val that = other as SocialAuthentication?
        if (_id != that!!._id) {
            return false
        }
        if (provider != that.provider) {
            return false
        }
        if (username != that.username) {
            return false
        }
        if (displayName != that.displayName) {
            return false
        }
        if (url != that.url) {
            return false
        }
        // Reaching this line means the other five fields matched, so token alone decides the
        // result.
        return token == that.token
    }

    /**
     * Folds the six fields that equals compares with a factor of 31, counting a null as 0, so
     * equal objects get equal hashes. With only _id set, the result is _id.hashCode() multiplied
     * by 31 five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun E0(): String? = provider
    open fun H(): String? = url
    open fun S3(): String? = username
    /**
     * U and k0 are the pair for personId, the one field that equals and hashCode ignore.
     */
    open fun U(): String? = personId
    open fun U1(value: String?) { this.username = value }
    open fun Y4(value: String?) { this.displayName = value }
    /**
     * a and b are the pair for _id, which is non-null, unlike every other pair here.
     */
    open fun a(value: String) { this._id = value }
    open fun b(): String = _id
    open fun b0(value: String?) { this.url = value }
    open fun i4(): String? = displayName
    open fun k0(value: String?) { this.personId = value }
    open fun y0(value: String?) { this.provider = value }
}
