/*
 * Models a simple row of the feed as a Realm object filled by Gson, with non-null title and
 * subtitle, a CardAction and an image. Every accessor below is marked override, so each implements
 * SimpleRowUiComponentRealmProxyInterface and shares the fields the read* methods return; name
 * defaults to "simple_row".
 */
package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class SimpleRowItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("title") private var title: String = "",
  @SerializedName("subtitle") private var subtitle: String = "",
  @SerializedName("action") private var action: CardAction? = null,
  @SerializedName("image") private var image: String? = null,
  @SerializedName("position") private var position: Int = 0,
  val name: String = "simple_row"
) : RealmObject(), FeedItem, io.realm.SimpleRowUiComponentRealmProxyInterface {

  fun readPath() = path
  fun readTitle() = title
  fun readSubtitle() = subtitle
  fun readAction() = action
  fun readImage() = image
  open fun readPosition() = position

    // Realm accessors: the names under which the proxy reads and writes each column
    override fun getPath(): String = path
    override fun setPath(value: String) { this.path = value }
    override fun getTitle(): String = title
    override fun setTitle(value: String) { this.title = value }
    override fun getSubtitle(): String = subtitle
    override fun setSubtitle(value: String) { this.subtitle = value }
    override fun getAction(): CardAction? = action
    override fun setAction(value: CardAction?) { this.action = value }
    override fun getImage(): String? = image
    override fun setImage(value: String?) { this.image = value }
    override fun getPosition(): Int = position
    override fun setPosition(value: Int) { this.position = value }
}
