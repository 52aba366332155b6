/*
 * Note record that exposes _id as its Identifiable id. It compares and hashes by all six fields,
 * including the mutable sync flag and order.
 */
package notes

import models.Identifiable

class Note(
    val _id: String,
    val content: String,
    val parentId: String,
    val type: String,
    var isSynced: Boolean,
    var order: Int
) : Identifiable {

    override val id: String get() {
        return _id
    }

    /**
     * Because isSynced and order are vars, changing them changes both equality and the hash. A
     * Note used as a hash key or set element should not be changed while it is stored there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Note) return false

        if (_id != other._id) return false
        if (content != other.content) return false
        if (parentId != other.parentId) return false
        if (type != other.type) return false
        if (isSynced != other.isSynced) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + type.hashCode()
        // The boolean counts as 1 or 0, and order is added as its raw int value; overflow simply
        // wraps around.
        result = 31 * result + (if (isSynced) 1 else 0)
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "Note(_id=$_id, content=$content, parentId=$parentId, type=$type, isSynced=$isSynced, order=$order)"
    }

}
