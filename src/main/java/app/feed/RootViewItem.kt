package app.feed

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Title is nullable but defaults to an empty string, not null, when absent.
 */
open class RootViewItem(
  @SerializedName("path") private var path: String = "",
  @SerializedName("position") private var position: Int = 0,
  @SerializedName("title") private var title: String? = "",
  val name: String = "root_view"
) : RealmObject(), FeedItem {

  fun readPath() = path
  open fun readPosition() = position
  fun readTitle() = title

  companion object
}
