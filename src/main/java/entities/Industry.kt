/*
 * Realm-persisted industry record whose fields Gson reads as id and name; both default to empty
 * strings.
 */
package entities

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class Industry(_id: String = "",
                    name: String = "") : RealmObject() {

    @SerializedName("id")
    var _id: String = _id

    @SerializedName("name")
    var name: String = name

    // Realm accessors: the unmanaged object's own fields, which IndustryRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    /**
     * Each accessor reads or writes the plain backing property directly, so getters and setters
     * mirror the Kotlin fields.
     */
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { this.name = value }
    companion object
}
