package profile

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

/**
 * Color tag - a named tag with a hex color.
 */
@io.realm.annotations.RealmClass
open class ColorTag(
    @SerializedName("id") var _id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("color_hex") var colorHex: String? = null,
    @SerializedName("profile_tag") var profileTag: Boolean = false
) : RealmObject(), Identifiable {
    /**
     * Identity comes from _id; colorHex may be null.
     */
    override val id: String get() = _id


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun a(value: String) { this._id = value }
    open fun e(value: String) { this.name = value }
    open fun b(): String = _id
    open fun f(): String = name
    open fun n1(): String? = colorHex
    open fun k1(value: String?) { this.colorHex = value }
    open fun L0(): Boolean = profileTag
    open fun q1(value: Boolean) { this.profileTag = value }
    companion object
}
