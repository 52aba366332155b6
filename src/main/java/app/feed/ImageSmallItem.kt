package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Same fields as ImageBigItem, differing only in the name default. Subtitle is nullable yet
 * defaults to an empty string.
 */
@io.realm.annotations.RealmClass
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

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getPath7(): String = path
    open fun setPath(value: String) { this.path = value }
    open fun getTitle(): String = title
    open fun setTitle(value: String) { this.title = value }
    open fun getSubtitle(): String? = subtitle
    open fun setSubtitle(value: String?) { this.subtitle = value }
    open fun getPosition(): Int = position
    open fun setPosition(value: Int) { this.position = value }
    open fun getImage(): ImageInfo? = image
    open fun setImage(value: ImageInfo?) { this.image = value }
    open fun getAction(): CardAction? = action
    open fun setAction(value: CardAction?) { this.action = value }
}
