/*
 * Holds one social connection as a Realm object, mapping the uid, avatar_url, display_name,
 * profile_url and provider JSON keys to its columns. The short-named overrides get and set those
 * columns directly, and the get...2 methods hand the same values to the Realm proxy interface
 * under other names.
 */
package app.models2

import io.realm.RealmObject
import io.realm.c2_2
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class SocialConnection(

    @field:SerializedName("uid")
    var _id: String = "",

    @field:SerializedName("avatar_url")
    var avatarUrl: String = "",

    @field:SerializedName("display_name")
    var name: String? = null,

    @field:SerializedName("profile_url")
    var profileUrl: String? = null,

    @field:SerializedName("provider")
    var provider: String? = null

) : RealmObject(), io.realm.MutualSocialConnectionRealmProxyInterface, c2_2 {

    override fun E0(): String? = provider

    override fun J(value: String) {
        avatarUrl = value
    }

    override fun Y2(): String? = profileUrl

    override fun a(value: String) {
        _id = value
    }

    override fun b(): String? = _id

    override fun e(value: String?) {
        name = value
    }

    override fun i0(): String? = avatarUrl

    override fun f(): String? = name

    override fun x5(value: String?) {
        profileUrl = value
    }

    override fun y0(value: String?) {
        provider = value
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    override fun getId(): String = _id
    /**
     * Writes the same _id column as a(), so either setter replaces the other's value.
     */
    open fun setId(value: String) { this._id = value }
    /**
     * avatarUrl defaults to the empty string, so this getter returns a non-null value; i0 returns
     * the same column.
     */
    override fun getAvatarUrl2(): String = avatarUrl
    override fun getName2(): String? = name
    override fun getProfileUrl2(): String? = profileUrl
    override fun getProvider2(): String? = provider
}
