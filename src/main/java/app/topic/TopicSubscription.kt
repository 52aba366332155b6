/*
 * Realm-stored subscription with an id, an optional Topic and an integer rank. equals requires the
 * same class, rank, id and topic. hashCode mixes the same three fields in that order, so equal
 * subscriptions hash alike.
 */
package app.topic

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.google.gson.annotations.SerializedName

@io.realm.annotations.RealmClass
open class TopicSubscription(
    @PrimaryKey @SerializedName("id") var _id: String = "",
    @SerializedName("topic") var topic: Topic? = null,
    var rank: Int = 0
) : RealmObject() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val otherSubscription = other as TopicSubscription

        if (rank != otherSubscription.rank) {
            return false
        }
        if (_id != otherSubscription._id) {
            return false
        }

        // A null topic only matches another null topic; otherwise Topic.equals decides, which
        // compares id and name.
        return if (topic != null) {
            topic == otherSubscription.topic
        } else {
            otherSubscription.topic == null
        }

    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        // A null topic adds 0. For example, an _id hash of 1, a topic hash of 2 and a rank of 3
        // give (31*1+2)*31+3 = 1026.
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + rank
        return result
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId(value: String) { this._id = value }
    open fun getId(): String = _id
    companion object
}
