/*
 * Describes a conference as a Realm object filled from JSON, with its topic subscriptions in
 * dortaBex as a RealmList and a local rowId marked SkipSerialization. Defaults give Realm a
 * no-argument constructor.
 */
package app.conference

import app.serialization.SkipSerialization
import app.topic.TopicSubscription
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import models.Identifiable

@io.realm.annotations.RealmClass
open class Conference(
    @SerializedName("id") var _id: String = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("icon_character") var iconCharacter: String? = "",
    @SerializedName("conference_topic_ids") var dortaBex: RealmList<TopicSubscription> = RealmList(),
    @SkipSerialization var rowId: Long = 0
) : RealmObject(),
    Identifiable {

    /**
     * Identifiable callers see the serialized "id" value.
     */
    override val id: String get() = _id


    // Realm accessors: the names under which the proxy reads and writes each column (rowId is the "order" column)
    open fun setOrder(value: Long) { this.rowId = value }
    /**
     * Order is stored in rowId, so setOrder and getOrder change the same value that the
     * constructor takes as rowId.
     */
    open fun getOrder(): Long = rowId
    open fun setId(value: String) { this._id = value }
    companion object
}
