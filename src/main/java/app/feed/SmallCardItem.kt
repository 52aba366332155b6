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
}
