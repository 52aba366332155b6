/*
 * A header card for the feed, parsed by Gson and stored in Realm with path as the key. It holds a
 * title, an optional subtitle and an optional action with its own title. Callers use the read
 * methods. The open short-named get/set pairs cover the same private fields under the names
 * CardWithAvatars uses for the matching columns; for example, k and j handle path.
 */
package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@io.realm.annotations.RealmClass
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

    fun readSubtitle() = subtitle

    fun readActionTitle() = actionTitle

    fun readAction() = action

    open fun readPosition() = position

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun k(): String = path
    open fun j(value: String) { this.path = value }
    open fun d(): String = title
    open fun c(value: String) { this.title = value }
    open fun m(): String? = subtitle
    open fun o(value: String?) { this.subtitle = value }
    open fun g0(): String? = actionTitle
    open fun T(value: String?) { this.actionTitle = value }
    open fun n(): CardAction? = action
    open fun p(value: CardAction?) { this.action = value }
    open fun i(): Int = position
    open fun g(value: Int) { this.position = value }
}
