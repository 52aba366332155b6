/*
 * An action attached to a feed card, parsed by Gson and stored in Realm, with a view, a type and
 * an optional value. The read methods serve callers, and the realmGet$ and realmSet$ pairs read
 * and write the same three private fields.
 */
package app.feed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class CardAction(
        @SerializedName("view") private var view: String = "",
        @SerializedName("value") private var value: String? = null,
        @SerializedName("type") private var type: String = ""
) : RealmObject() {
    companion object;

    fun readView() = view
    fun readValue() = value
    fun readType() = type
    // Realm accessors: the unmanaged object's own fields, which ActionItemRealmProxy copies
    open fun `realmGet$view`(): String = view
    open fun `realmSet$view`(value: String) { this.view = value }
    open fun `realmGet$value`(): String? = value
    open fun `realmSet$value`(value: String?) { this.value = value }
    open fun `realmGet$type`(): String = type
    open fun `realmSet$type`(value: String) { this.type = value }
}
