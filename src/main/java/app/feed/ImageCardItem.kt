package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class ImageCardItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("position") private var position: Int = 0,
  @SerializedName("title") private var title: String? = null,
  @SerializedName("overline") private var overline: String? = null,
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("background_image_url") private var backgroundImageUrl: String = "",
  @SerializedName("title_hex_colour") private var titleHexColour: String? = null,
  @SerializedName("overline_hex_colour") private var overlineHexColour: String? = null,
  val name: String = "image_card"
) : RealmObject(), FeedItem {

  fun readPath() = path
  open fun readPosition() = position
  fun readTitle() = title
  fun readOverline() = overline
  fun readAction() = action
  /**
   * Exposed as a property, unlike the read functions, and yields an empty string when no
   * background URL was set.
   */
  val imageUrl: String get() = backgroundImageUrl
  fun readTitleHexColour() = titleHexColour
  fun readOverlineHexColour() = overlineHexColour

  /**
   * An empty companion gives a receiver for companion extension functions.
   */
  companion object
}
