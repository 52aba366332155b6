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
    companion object
}
