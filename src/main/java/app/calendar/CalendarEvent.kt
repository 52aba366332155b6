/*
 * Carries one calendar event and lets it act both as a TimedEvent, whose id, start and end come
 * from _id, startDate and endDate, and as a ContentComparable, whose content check looks only at
 * startDate. Equality and hashing instead cover every constructor value, including the mutable
 * associatedScheduleTimeslot, so two events can have the same content and still be unequal. The
 * companion turns invitations into the invitees that have a person.
 */
package app.calendar

import app.schedule.ScheduleTimeslot
import attendance.model.Attendance
import com.sylebex.core.models.base.ContentComparable
import io.reactivex.Observable
import invitations.Invitation
import java.util.Date
import schedule2.TimedEvent

class CalendarEvent(
        val _id: String,
        val title: String,
        val description: String?,
        val startDate: Date?,
        val endDate: Date?,
        val calendarLocation: CalendarLocation?,
        val organizer: Attendance?,
        val invitations: List<Invitation>,
        val source: CalendarSource?,
        val pin: String,
        val deepLink: String?,
        val appLink: AppLink?,
        associatedScheduleTimeslot: ScheduleTimeslot? = null
) : ContentComparable, TimedEvent {

    /**
     * This property is mutable and part of equals and hashCode, so setting it changes both
     * results; do not set it while the event is held in a hash-based set or used as a map key.
     */
    var associatedScheduleTimeslot: ScheduleTimeslot?

    init {
        this.associatedScheduleTimeslot = associatedScheduleTimeslot
    }

    override val isOngoing: Boolean
        get() = pin.isNotEmpty()

    override val id2 get() = title

    override val id get() = _id

    override val startTime get() = startDate

    override val endTime get() = endDate

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is CalendarEvent) {
            return false
        }
        val it = obj as CalendarEvent?
        return this._id == it!!._id
            && this.title == it.title
            && this.description == it.description
            && this.startDate == it.startDate
            && this.endDate == it.endDate
            && this.calendarLocation == it.calendarLocation
            && this.organizer == it.organizer
            && this.invitations == it.invitations
            && this.source == it.source
            && this.pin == it.pin
            && this.deepLink == it.deepLink
            && this.appLink == it.appLink
            && this.associatedScheduleTimeslot == it.associatedScheduleTimeslot
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (calendarLocation?.hashCode() ?: 0)
        result = 31 * result + (organizer?.hashCode() ?: 0)
        result = 31 * result + invitations.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + pin.hashCode()
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (appLink?.hashCode() ?: 0)
        result = 31 * result + (associatedScheduleTimeslot?.hashCode() ?: 0)
        return result
    }

    /**
     * The output labels startDate and endDate as startsAt and endsAt.
     */
    override fun toString(): String {
        return "CalendarEvent(" +
            "_id=" + this._id + ", " +
            "title=" + this.title + ", " +
            "description=" + this.description + ", " +
            "startsAt=" + this.startDate + ", " +
            "endsAt=" + this.endDate + ", " +
            "calendarLocation=" + this.calendarLocation + ", " +
            "organizer=" + this.organizer + ", " +
            "invitations=" + this.invitations + ", " +
            "source=" + this.source + ", " +
            "pin=" + this.pin + ", " +
            "deepLink=" + this.deepLink + ", " +
            "appLink=" + this.appLink + ", " +
            "associatedScheduleTimeslot=" + this.associatedScheduleTimeslot +
            ")"
    }

    fun isScheduleTimeslot() = hasScheduleTimeslotSource()

    /**
     * Returns false when source or its sourceType is null, because the safe call then yields null,
     * which never equals SCHEDULE_TIMESLOT.
     */
    fun hasScheduleTimeslotSource() = source?.sourceType == EventType.SCHEDULE_TIMESLOT

    /**
     * Only start dates are compared and position is ignored, so events with equal starts but
     * different titles count as the same content; any non-CalendarEvent gives false.
     */
    override fun hasTheSameContent(other: Any, position: Int?): Boolean {
        if (other !is CalendarEvent) return false
        return this.startDate == other.startDate
    }

    companion object {
        /**
         * Keeps invitations whose invitee has a non-null person and returns those invitees in
         * input order; blockingGet collects them synchronously on the calling thread, and an empty
         * input gives an empty list.
         */
        fun extractInvitees(invitations: List<Invitation>): List<Attendance> {
            return Observable.fromIterable(invitations)
                .filter { invitation -> invitation.invitee?.person != null }
                .map { it?.invitee!! }
                .toList()
                .blockingGet()
        }
    }
}
