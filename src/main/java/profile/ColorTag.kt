package profile

import io.realm.RealmObject
import l40.c_2
import models.Identifiable

/**
 * Color tag - a named tag with a hex color.
 */
open class ColorTag(
    @c_2("id") var _id: String = "",
    @c_2("name") var name: String = "",
    @c_2("color_hex") var colorHex: String? = null,
    @c_2("profile_tag") var profileTag: Boolean = false
) : RealmObject(), Identifiable {
    /**
     * Identity comes from _id; colorHex may be null.
     */
    override fun getId(): String = _id

    companion object
}
