/*
 * Stores a calendar event in Realm: its scalar fields sit beside references to other stored
 * records (owner, attendee, category, calendar) and a list of search filters. As an Identifiable,
 * it exposes id, which reads and writes the same _id field. The open get/set pairs under other
 * names all reach these same fields, so a value passed to setStartsAt is what startDate then
 * returns. None of the accessors copies or checks what it stores.
 */
package calendar.model

import app.models2.Attendee
import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable
import search3.SearchFilter
import java.util.Date

/**
 * The class and its accessors are open because Realm subclasses model classes to build its proxy.
 */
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
     * Has no storage of its own; setting id to "abc" makes _id, and so getId8(), return "abc".
     */
    override var id: String
        get() = _id
        set(value) { _id = value }


    // Realm accessors: the names under which the proxy reads and writes each column, over the fields that the
    // mapper fills (startsAt is startDate, endsAt endDate, calendarLocation owner, organizer location, source
    // category, deepLink url, appLink calendar)
    open fun setId6(value: String) { this._id = value }
    open fun getId8(): String = _id
    open fun setTitle2(value: String) { this.title = value }
    open fun getTitle3(): String = title
    /**
     * description and url are nullable, so these setters can store null even though both default
     * to an empty string.
     */
    open fun setDescription2(value: String?) { this.description = value }
    open fun getDescription2(): String? = description
    open fun setStartsAt(value: java.util.Date?) { this.startDate = value }
    open fun getStartsAt(): java.util.Date? = startDate
    open fun setEndsAt(value: java.util.Date?) { this.endDate = value }
    open fun getEndsAt(): java.util.Date? = endDate
    open fun setCalendarLocation(value: calendar.model.Owner?) { this.owner = value }
    open fun getCalendarLocation(): calendar.model.Owner? = owner
    open fun setOrganizer(value: app.models2.Attendee?) { this.location = value }
    open fun getOrganizer(): app.models2.Attendee? = location
    /**
     * Returns the very list held in invitations, so adding to the result changes the event's own
     * list.
     */
    open fun getInvitations2(): RealmList<SearchFilter> = invitations
    open fun setInvitations2(value: RealmList<SearchFilter>) { this.invitations = value }
    open fun setSource(value: calendar.model.Category?) { this.category = value }
    open fun getSource(): calendar.model.Category? = category
    open fun setPin2(value: String) { this.pin = value }
    open fun getPin2(): String = pin
    open fun setDeepLink(value: String?) { this.url = value }
    open fun getDeepLink(): String? = url
    open fun setAppLink(value: calendar.model.Calendar2?) { this.calendar = value }
    open fun getAppLink(): calendar.model.Calendar2? = calendar
    companion object
}
