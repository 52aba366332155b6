package calendar.model

import app.models2.Attendee
import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable
import search3.SearchFilter
import java.util.Date

open class Event2(
    var _id: String = "",
    var title: String = "",
    var description: String? = "",
    var startDate: Date? = null,
    var endDate: Date? = null,
    var owner: Owner? = null,
    var location: Attendee? = null,
    var invitations: RealmList<SearchFilter> = RealmList(),
    var category: Category? = null,
    var pin: String = "",
    var url: String? = "",
    var calendar: Calendar2? = null
) : RealmObject(), Identifiable {
    /**
     * Identifiable's id reads _id, so both stay equal; it is empty until _id is assigned.
     */
    override val id: String
        get() = _id

    companion object
}
