/*
 * A Realm-stored post that Gson maps from the JSON keys "id" and "content", while parentId, type,
 * attending and order carry the SkipSerialization mark instead of a key. The Identifiable id reads
 * straight from _id. The realmGet$/realmSet$ pairs below read and write the same backing
 * properties as the constructor properties.
 */
package app.model

import app.serialization.SkipSerialization
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

@io.realm.annotations.RealmClass
open class Post(

    @field:SerializedName("id")
    var _id: String = "",
    @field:SerializedName("content")
    var content: String = "",
    @field:SkipSerialization
    var parentId: String = "",
    @field:SkipSerialization
    var type: String = Attendance.Attendance.name,
    @field:SkipSerialization
    var attending: Boolean = true,
    @field:SkipSerialization
    var order: Int = -1

) : RealmObject(), Identifiable {

    /**
     * Forwards _id, so a post left at the default has an empty id.
     */
    override val id: String
        get() = _id

    companion object {}

    /**
     * Holds a single constant whose name, "Attendance", is the default value of type, so a new
     * Post starts with type "Attendance", attending true and order -1.
     */
    enum class Attendance {
        Attendance
    }
    // Realm accessors: the unmanaged object's own fields, which NoteRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$content`(): String = content
    open fun `realmSet$content`(value: String) { this.content = value }
    open fun `realmGet$parentId`(): String = parentId
    open fun `realmSet$parentId`(value: String) { this.parentId = value }
    open fun `realmGet$type`(): String = type
    open fun `realmSet$type`(value: String) { this.type = value }
    open fun `realmGet$attending`(): Boolean = attending
    open fun `realmSet$attending`(value: Boolean) { this.attending = value }
    open fun `realmGet$order`(): Int = order
    open fun `realmSet$order`(value: Int) { this.order = value }
}
