package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor that
 * Realm and Gson need. The class stays open so Realm can subclass it.
 */
open class GradientBannerItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("title") private var title: String? = null,
  @SerializedName("subtitle") private var subtitle: String? = null,
  @SerializedName("action_title") private var actionTitle: String? = null,
  @SerializedName("gradient_background") private var gradientBackground: Boolean = false,
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("position") private var position: Int = 0,
  val name: String = "horizontal_list"
) : RealmObject(), FeedItem {

  fun readPath() = path
  fun readTitle() = title
  fun readSubtitle() = subtitle
  fun readActionTitle() = actionTitle
  fun readGradientBackground() = gradientBackground
  fun readAction() = action
  open fun readPosition() = position

  /**
   * An empty companion gives a receiver for extension functions declared on
   * GradientBannerItem.Companion.
   */
  companion object
}
