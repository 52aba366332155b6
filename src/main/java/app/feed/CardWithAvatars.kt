/*
 * A Realm-stored, Gson-parsed feed card that shows a row of TitledImageCard avatars. It also holds
 * a title, subtitle, preview text, an optional overline and an optional action with its own title.
 * Callers use the read methods. The short-named overrides from io.realm.c6_2 are getter and setter
 * pairs over the same private fields; for example, k reads path and j writes it. The card is keyed
 * by path, and its name defaults to card.
 */
package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * It receives a list of images to compose the avatar container of the Card
 * Below the card we have all default card fields like action, preview, subtitle and so on
 */
@io.realm.annotations.RealmClass
open class CardWithAvatars(
        @PrimaryKey
        @SerializedName("path") private var path: String = "",
        @SerializedName("title") private var title: String = "",
        @SerializedName("subtitle") private var subtitle: String = "",
        @SerializedName("preview_text")  private var preview: String = "",
        @SerializedName("overline") private var overline: String? = null,

        @SerializedName("avatar") private var avatars: RealmList<TitledImageCard> = RealmList(),
        @SerializedName("action_title") private var actionTitle: String? = null,
        @SerializedName("action") private var action: CardAction? = null,
        @SerializedName("position") private var position: Int = 0,

        override val name: String = "card"
) : RealmObject(), FeedCard, io.realm.c6_2 {

    companion object;

    fun readPath() = path

    fun readTitle() = title

    fun readSubtitle() = subtitle

    fun readPreview() = preview

    open fun readPosition() = position

    fun readOverline() = overline

    fun readAvatars() = avatars

    fun readActionTitle() = actionTitle

    fun readAction() = action

    // Realm accessors: the names under which the proxy reads and writes each column
    override fun j(value: String) { this.path = value }
    override fun c(value: String) { this.title = value }
    override fun o(value: String) { this.subtitle = value }
    override fun z2(value: String) { this.preview = value }
    override fun k(): String = path
    override fun d(): String = title
    override fun m(): String = subtitle
    override fun k7(): String = preview
    override fun Q(): String? = overline
    override fun S(value: String?) { this.overline = value }
    override fun D4(): RealmList<TitledImageCard> = avatars
    /**
     * A null argument is replaced by a new empty RealmList, so the field stays non-null after any
     * write through this setter.
     */
    override fun h7(value: RealmList<TitledImageCard>?) { this.avatars = value ?: RealmList() }
    override fun g0(): String? = actionTitle
    override fun T(value: String?) { this.actionTitle = value }
    override fun n(): CardAction? = action
    override fun p(value: CardAction?) { this.action = value }
    /**
     * i and g carry position, the card's order value, which defaults to 0.
     */
    override fun i(): Int = position
    override fun g(value: Int) { this.position = value }
}
