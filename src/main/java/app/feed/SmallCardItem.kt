package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Title and subtitle are non-null with empty defaults. Only overline and action may be null, and
 * both default to null.
 */
@io.realm.annotations.RealmClass
open class SmallCardItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("title") private var title: String = "",
  @SerializedName("subtitle") private var subtitle: String = "",
  @SerializedName("overline") private var overline: String? = null,
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("position") private var position: Int = 0,
  val name: String = "small_card"
) : RealmObject(), FeedItem {

  fun readPath() = path
  fun readTitle() = title
  fun readSubtitle() = subtitle
  fun readOverline() = overline
  fun readAction() = action
  open fun readPosition() = position

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getPath12(): String = path
    open fun setPath(value: String) { this.path = value }
    open fun getTitle(): String = title
    open fun setTitle(value: String) { this.title = value }
    open fun getSubtitle(): String = subtitle
    open fun setSubtitle(value: String) { this.subtitle = value }
    open fun getOverline(): String? = overline
    open fun setOverline(value: String?) { this.overline = value }
    open fun getAction(): CardAction? = action
    open fun setAction(value: CardAction?) { this.action = value }
    open fun getPosition(): Int = position
    open fun setPosition(value: Int) { this.position = value }
}
