package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Same fields as ImageBigItem, differing only in the name default. Subtitle is nullable yet
 * defaults to an empty string.
 */
open class ImageSmallItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("title") private var title: String = "",
  @SerializedName("subtitle") private var subtitle: String? = "",
  @SerializedName("image") private var image: ImageInfo? = null,
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("position") private var position: Int = 0,
  val name: String = "image_small"
) : RealmObject(), FeedItem {

  fun readPath() = path
  fun readTitle() = title
  fun readSubtitle() = subtitle
  fun readImage() = image
  fun readAction() = action
  open fun readPosition() = position
}
