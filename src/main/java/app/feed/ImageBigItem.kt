package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Title is non-null with an empty default. Subtitle is nullable but still defaults to an empty
 * string rather than null.
 */
open class ImageBigItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("title") private var title: String = "",
  @SerializedName("subtitle") private var subtitle: String? = "",
  @SerializedName("image") private var image: ImageInfo? = null,
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("position") private var position: Int = 0,
  val name: String = "image_big"
) : RealmObject(), FeedItem {

  fun readPath() = path
  fun readTitle() = title
  fun readSubtitle() = subtitle
  fun readImage() = image
  fun readAction() = action
  open fun readPosition() = position
}
