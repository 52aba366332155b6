package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Nested image value whose type and url fall back to empty strings when absent.
 */
@io.realm.annotations.RealmClass
open class ImageInfo(
  @SerializedName("type") private var type: String = "",
  @SerializedName("url") private var url: String = ""
) : RealmObject() {

  fun readType() = type
  fun readUrl() = url
}
