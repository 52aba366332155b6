/*
 * Holds an image's type and url as a Realm object that Gson fills from the "type" and "url" keys;
 * ImageBigItem and ImageSmallItem link to it, and both strings default to empty.
 */
package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class ImageInfo(
  @SerializedName("type") private var type: String = "",
  @SerializedName("url") private var url: String = ""
) : RealmObject() {

  fun readType() = type
  fun readUrl() = url
    // Realm accessors: the unmanaged object's own fields, which ImageItemRealmProxy copies
    open fun `realmGet$type`(): String = type
    open fun `realmSet$type`(value: String) { this.type = value }
    open fun `realmGet$url`(): String = url
    open fun `realmSet$url`(value: String) { this.url = value }
}
