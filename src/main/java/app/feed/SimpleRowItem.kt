package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Image is a plain nullable string here, not the ImageInfo object used by the image items, and
 * defaults to null.
 */
open class SimpleRowItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("title") private var title: String = "",
  @SerializedName("subtitle") private var subtitle: String = "",
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("image") private var image: String? = null,
  @SerializedName("position") private var position: Int = 0,
  val name: String = "simple_row"
) : RealmObject(), FeedItem {

  fun readPath() = path
  fun readTitle() = title
  fun readSubtitle() = subtitle
  fun readAction() = action
  fun readImage() = image
  open fun readPosition() = position
}
