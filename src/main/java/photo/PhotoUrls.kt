/*
 * Stores four image URLs for one photo in a Realm object that Gson fills. The JSON keys tinythumb,
 * thumb, medium and large go into the private fields url, name, caption and link, in that order.
 * The read-only properties expose these fields by image size.
 */
package photo

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName as JsonKey

@io.realm.annotations.RealmClass
open class PhotoUrls(
    @JsonKey("tinythumb") private var url: String? = null,
    @JsonKey("thumb") private var name: String? = null,
    @JsonKey("medium") private var caption: String? = null,
    @JsonKey("large") private var link: String? = null
) : RealmObject() {
	val tinyThumbUrl: String?
		get() = url

    /**
     * Reads the field called name, which holds the value from the thumb key.
     */
    val thumbUrl: String?
        get() = name

    val mediumUrl: String?
        get() = caption

    val largeUrl: String?
        get() = link
    // Realm accessors: the unmanaged object's own fields, which AvatarUrlsRealmProxy copies
    open fun `realmGet$url`(): String? = url
    /**
     * Writes straight to the backing field with no check; null is allowed.
     */
    open fun `realmSet$url`(value: String?) { this.url = value }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) { this.name = value }
    open fun `realmGet$caption`(): String? = caption
    open fun `realmSet$caption`(value: String?) { this.caption = value }
    open fun `realmGet$link`(): String? = link
    open fun `realmSet$link`(value: String?) { this.link = value }
}
