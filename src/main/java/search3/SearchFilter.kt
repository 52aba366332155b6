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


    // Realm accessors: the names under which the proxy reads and writes each column, over the fields that
    // InvitationMapper fills (hidden is enabled, responseStatus location, responseRespondedAt updatedAt, invitee category)
    open fun setId(value: String) { this._id = value }
    open fun isHidden(): Boolean = enabled
    open fun setHidden(value: Boolean) { this.enabled = value }
    open fun getResponseStatus(): LabelEntity? = location
    open fun setResponseStatus(value: LabelEntity?) { this.location = value }
    open fun getResponseRespondedAt(): Date? = updatedAt
    open fun setResponseRespondedAt(value: Date?) { this.updatedAt = value }
    open fun getInvitee(): Attendee? = category
    open fun setInvitee(value: Attendee?) { this.category = value }
    companion object
}
