package search3

import app.models2.Attendee
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import label.LabelEntity
import models.Identifiable

@io.realm.annotations.RealmClass
open class SearchFilter(
    var _id: String = "",
    var enabled: Boolean = false,
    var location: LabelEntity? = null,
    var updatedAt: Date? = null,
    var category: Attendee? = null,
    var validStatuses: RealmList<LabelEntity> = RealmList(),
) : RealmObject(), Identifiable {
    /**
     * Identity comes from the stored _id, which is an empty string until assigned.
     */
    override val id: String get() = _id


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId(value: String) { this._id = value }
    private var storedHidden: Boolean = false
    open fun isHidden(): Boolean = storedHidden
    open fun setHidden(value: Boolean) { this.storedHidden = value }
    private var storedResponseRespondedAt: java.util.Date? = null
    open fun getResponseRespondedAt(): java.util.Date? = storedResponseRespondedAt
    open fun setResponseRespondedAt(value: java.util.Date?) { this.storedResponseRespondedAt = value }
    companion object
}
