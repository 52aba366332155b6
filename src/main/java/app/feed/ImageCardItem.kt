package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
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
) : RealmObject(), FeedItem, io.realm.ImageCardComponentRealmProxyInterface {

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

    // Realm accessors: the names under which the proxy reads and writes each column
    override fun getOverlineHexColour(): String? = overlineHexColour
    open fun setOverlineHexColour(value: String?) { this.overlineHexColour = value }
    override fun getOverline(): String? = overline
    open fun setOverline(value: String?) { this.overline = value }
    override fun getTitleHexColour(): String? = titleHexColour
    open fun setTitle(value: String?) { this.title = value }
    override fun getTitle(): String? = title
    open fun setPosition(value: Int) { this.position = value }
    override fun getPosition(): Int = position
    open fun setPath(value: String) { this.path = value }
    open fun getPath6(): String = path
    open fun setBackgroundImageUrl(value: String) { this.backgroundImageUrl = value }
    override fun getAction(): CardAction? = action
    open fun setAction(value: CardAction?) { this.action = value }
    open fun setTitleHexColour(value: String?) { this.titleHexColour = value }
    override fun getBackgroundImageUrl(): String = backgroundImageUrl
  companion object
}
