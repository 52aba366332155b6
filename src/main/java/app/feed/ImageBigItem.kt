package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Title is non-null with an empty default. Subtitle is nullable but still defaults to an empty
 * string rather than null.
 */
@io.realm.annotations.RealmClass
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

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getPath5(): String = path
    open fun getTitle(): String = title
    open fun getSubtitle(): String? = subtitle
    open fun getImage(): ImageInfo? = image
    open fun getAction(): CardAction? = action
    open fun getPosition(): Int = position
    open fun setPath(_newValue: String) { this.path = _newValue }
    open fun setTitle(_newValue: String) { this.title = _newValue }
    open fun setSubtitle(_newValue: String?) { this.subtitle = _newValue }
    open fun setImage(_newValue: ImageInfo?) { this.image = _newValue }
    open fun setAction(_newValue: CardAction?) { this.action = _newValue }
    open fun setPosition(_newValue: Int) { this.position = _newValue }
}
