/*
 * Models one gradient banner entry of the feed as a Realm object that Gson fills from snake_case
 * JSON keys such as "action_title" and "gradient_background". The read* methods and the backquoted
 * realmGet$/realmSet$ pairs read and write the same private fields, so a change made through one
 * set is seen by the other. The name field carries no @SerializedName and defaults to
 * "horizontal_list" when the constructor gets no value.
 */
package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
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
  /**
   * Only the position reader is open among the read* methods; position starts at 0, while title,
   * subtitle, actionTitle and action start as null.
   */
  open fun readPosition() = position


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun `realmGet$path`(): String = path
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) { this.title = value }
    open fun `realmGet$subtitle`(): String? = subtitle
    open fun `realmSet$subtitle`(value: String?) { this.subtitle = value }
    open fun `realmGet$actionTitle`(): String? = actionTitle
    open fun `realmSet$actionTitle`(value: String?) { this.actionTitle = value }
    open fun `realmGet$gradientBackground`(): Boolean = gradientBackground
    open fun `realmSet$gradientBackground`(value: Boolean) { this.gradientBackground = value }
    open fun `realmGet$action`(): CardAction? = action
    open fun `realmSet$action`(value: CardAction?) { this.action = value }
    open fun `realmGet$position`(): Int = position
    open fun `realmSet$position`(value: Int) { this.position = value }
    open fun `realmSet$path`(path: String) { this.path = path }
  companion object
}
