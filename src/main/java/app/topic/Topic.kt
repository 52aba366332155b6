/*
 * Realm-stored topic identified by id and name; equals and hashCode both use exactly those two
 * fields, so equal topics always hash alike.
 */
package app.topic

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class Topic(
    @SerializedName("id") @PrimaryKey var _id: String = "",
    @SerializedName("name") var name: String = ""
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Comparing javaClass means an instance of any subclass, Realm proxies included, never
        // equals a plain Topic, even with the same fields.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val otherTopic = other as Topic

        return if (_id != otherTopic._id) {
            false
        } else if (name != otherTopic.name) {
            false
        } else {
            true
        }

    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        // Folds name into the id hash; for example, an _id hash of 1 and a name hash of 2 give
        // 31*1+2 = 33.
        result = 31 * result + name.hashCode()
        return result
    }

    // Realm accessors: the unmanaged object's own fields, which TopicRealmProxy copies
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) { this.name = value }
    companion object
}
