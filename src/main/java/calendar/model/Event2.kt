package calendar.model

import app.models2.Attendee
import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable
import search3.SearchFilter
import java.util.Date

@io.realm.annotations.RealmClass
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
    override var id: String
        get() = _id
        set(value) { _id = value }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId6(value: String) { this._id = value }
    open fun getId8(): String = _id
    open fun setTitle2(value: String) { this.title = value }
    open fun getTitle3(): String = title
    open fun setDescription2(value: String?) { this.description = value }
    open fun getDescription2(): String? = description
    private var storedStartsAt: java.util.Date? = null
    open fun setStartsAt(value: java.util.Date?) { this.storedStartsAt = value }
    open fun getStartsAt(): java.util.Date? = storedStartsAt
    private var storedEndsAt: java.util.Date? = null
    open fun setEndsAt(value: java.util.Date?) { this.storedEndsAt = value }
    open fun getEndsAt(): java.util.Date? = storedEndsAt
    private var storedCalendarLocation: calendar.model.Owner? = null
    open fun setCalendarLocation(value: calendar.model.Owner?) { this.storedCalendarLocation = value }
    open fun getCalendarLocation(): calendar.model.Owner? = storedCalendarLocation
    private var storedOrganizer: app.models2.Attendee? = null
    open fun setOrganizer(value: app.models2.Attendee?) { this.storedOrganizer = value }
    open fun getOrganizer(): app.models2.Attendee? = storedOrganizer
    open fun getInvitations2(): RealmList<SearchFilter> = invitations
    open fun setInvitations2(value: RealmList<SearchFilter>) { this.invitations = value }
    private var storedSource: calendar.model.Category? = null
    open fun setSource(value: calendar.model.Category?) { this.storedSource = value }
    open fun getSource(): calendar.model.Category? = storedSource
    open fun setPin2(value: String) { this.pin = value }
    open fun getPin2(): String = pin
    private var storedDeepLink: String? = null
    open fun setDeepLink(value: String?) { this.storedDeepLink = value }
    open fun getDeepLink(): String? = storedDeepLink
    private var storedAppLink: calendar.model.Calendar2? = null
    open fun setAppLink(value: calendar.model.Calendar2?) { this.storedAppLink = value }
    open fun getAppLink(): calendar.model.Calendar2? = storedAppLink
    companion object
}
