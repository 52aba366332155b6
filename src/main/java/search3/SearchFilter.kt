package search3

import app.models2.Attendee
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import label.LabelEntity
import models.Identifiable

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

    companion object
}
