package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Title is nullable but defaults to an empty string, not null, when absent.
 */
@io.realm.annotations.RealmClass
open class RootViewItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("position") private var position: Int = 0,
  @SerializedName("title") private var title: String? = "",
  val name: String = "root_view"
) : RealmObject(), FeedItem {

  fun readPath() = path
  open fun readPosition() = position
  fun readTitle() = title


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getPath8(): String = path
    open fun getPosition(): Int = position
    open fun getTitle(): String? = title
    open fun setPath(path: String) { this.path = path }
    open fun setPosition(position: Int) { this.position = position }
    open fun setTitle(title: String?) { this.title = title }
  companion object
}
