/*
 * One titled image, parsed by Gson and stored in Realm, used as an avatar entry in the list of
 * CardWithAvatars. The read methods and the get/set pairs cover the same three non-null fields.
 * There is no primary key.
 */
package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class TitledImageCard(
        @SerializedName("title") private var title: String = "",
        @SerializedName("subtitle") private var subtitle: String = "",
        @SerializedName("image") private var image: String = ""
) : RealmObject() {

    fun readTitle() = title
    fun readSubtitle() = subtitle
    fun readImage() = image

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setTitle(str: String) { this.title = str }
    open fun getTitle(): String = title
    open fun getSubtitle(): String = subtitle
    open fun setImage(str: String) { this.image = str }
    open fun setSubtitle(str: String) { this.subtitle = str }
    open fun getImage(): String = image
}
