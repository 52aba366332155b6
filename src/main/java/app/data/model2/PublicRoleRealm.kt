/*
 * Realm-stored public role that Gson reads from the keys "id", "color_hex", "profile_tag" and
 * "public_role_type", with a nested NamedItemRealm as its type. The Kotlin getters and setters and
 * the backtick-named realm accessors below read and write the same four private fields, so a
 * change made through one path shows up in the other.
 */
package app.data.model2

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

@io.realm.annotations.RealmClass
open class PublicRoleRealm(

    @SerializedName(value = "id")
    private var _id: String = "",

    @SerializedName(value = "color_hex")
    private var colorHex: String? = null,

    @SerializedName(value = "profile_tag")
    private var profileTag: Boolean = false,

    @SerializedName(value = "public_role_type")
    private var publicRoleType: NamedItemRealm? = null

) : RealmObject(), Identifiable {

    override val id: String get() {
        return _id
    }

    fun getColorHex(): String? {
        return colorHex
    }

    /**
     * Defaults to false, and no plain setter exists, so only the realm accessor can change it.
     */
    fun isProfileTag(): Boolean {
        return profileTag
    }

    fun getPublicRoleType(): NamedItemRealm? {
        return publicRoleType
    }

    val rawId: String
        get() = _id

    fun setColorHex(colorHex: String?) {
        this.colorHex = colorHex
    }

    fun setPublicRoleType(publicRoleType: NamedItemRealm?) {
        this.publicRoleType = publicRoleType
    }

    fun setId(id: String) {
        this._id = id
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$colorHex`(): String? = colorHex
    open fun `realmSet$colorHex`(value: String?) { this.colorHex = value }
    open fun `realmGet$profileTag`(): Boolean = profileTag
    open fun `realmSet$profileTag`(value: Boolean) { this.profileTag = value }
    /**
     * The accessor is named type while the field is publicRoleType, and both this pair and
     * get/setPublicRoleType touch that one field.
     */
    open fun `realmGet$type`(): NamedItemRealm? = publicRoleType
    open fun `realmSet$type`(value: NamedItemRealm?) { this.publicRoleType = value }
    companion object
}
