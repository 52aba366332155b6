package photo

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Realm models are open classes with mutable fields. The defaults supply the no-argument
 * constructor Realm needs.
 */
@io.realm.annotations.RealmClass
open class PhotoUrls(
    @JsonKey("tinythumb") private var url: String? = null,
    @JsonKey("thumb") private var name: String? = null,
    @JsonKey("medium") private var caption: String? = null,
    @JsonKey("large") private var link: String? = null
) : RealmObject() {
	/**
	 * Each getter is named after its JSON key, not after the private field behind it.
	 */
	val tinyThumbUrl: String?
		get() = url

    val thumbUrl: String?
        get() = name

    val mediumUrl: String?
        get() = caption

    val largeUrl: String?
        get() = link
}
