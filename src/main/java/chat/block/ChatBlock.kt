/*
 * Realm-persisted record pairing an id with a blocked id, serialized by Gson under the keys id and
 * blocked_id. The constructor and the public getters all go through the single-letter overrides,
 * so both paths read and write the same two backing fields.
 */
package chat.block

import io.realm.RealmObject
import io.realm.e3_2
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class ChatBlock : RealmObject, e3_2 {
    @SerializedName("id") private var id: String? = null
    @SerializedName("blocked_id") private var blockedId: String? = null

    /**
     * attendanceId is stored as blockedId through F; with no arguments both fields start as empty
     * strings, not null.
     */
    constructor(id: String = "", attendanceId: String = "") {
        this.a(id)
        this.F(attendanceId)
    }

    fun getId() : String? {
        return b()
    }
    fun getBlockedId() : String? {
        return G()
    }

    // Accessors of the Realm-generated proxy interface
    override fun F(value: String?) {
        blockedId = value
    }
    override fun G(): String? = blockedId
    override fun a(value: String?) {
        id = value
    }
    override fun b(): String? = id

    // Realm accessors: the unmanaged object's own fields, which ChatBlockRealmProxy copies
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) { this.id = value }
    open fun `realmGet$blockedId`(): String? = blockedId
    open fun `realmSet$blockedId`(value: String?) { this.blockedId = value }
    companion object
}
