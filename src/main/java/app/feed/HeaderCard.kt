package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * FeedCard named "header" by default; path is the primary key and must be unique.
 */
open class HeaderCard(
        @PrimaryKey
        @SerializedName("path") private var path: String = "",
        @SerializedName("title") private var title: String = "",
        @SerializedName("subtitle") private var subtitle: String? = null,
        @SerializedName("action_title") private var actionTitle: String? = null,
        @SerializedName("action") private var action: CardAction? = null,
        @SerializedName("position") private var position: Int = 0,

        override val name: String = "header"
) : RealmObject(), FeedCard {
    companion object;

    fun readPath() = path

    fun readTitle() = title

    /**
     * subtitle, actionTitle and action may all be null.
     */
    fun readSubtitle() = subtitle

    fun readActionTitle() = actionTitle

    fun readAction() = action

    /**
     * Open, unlike the other readers, so position can be overridden.
     */
    open fun readPosition() = position
}
