package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Image is a plain nullable string here, not the ImageInfo object used by the image items, and
 * defaults to null.
 */
@io.realm.annotations.RealmClass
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

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getPath(): String = path
    open fun setPath(value: String) { this.path = value }
    open fun getTitle(): String = title
    open fun setTitle(value: String) { this.title = value }
    open fun getSubtitle(): String = subtitle
    open fun setSubtitle(value: String) { this.subtitle = value }
    open fun getAction(): CardAction? = action
    open fun setAction(value: CardAction?) { this.action = value }
    open fun getImage(): String? = image
    open fun setImage(value: String?) { this.image = value }
    open fun getPosition(): Int = position
    open fun setPosition(value: Int) { this.position = value }
}
