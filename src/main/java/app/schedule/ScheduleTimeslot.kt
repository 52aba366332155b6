/*
 * Holds one schedule timeslot as a set of fixed properties plus two reassignable strings, and
 * exposes it through the RecordWriter and TimedEvent interfaces. The TimedEvent members read its
 * own fields and its attached calendar event, while the RecordWriter setters write into the two
 * reassignable strings. Equality, hashing and toString are written by hand over every constructor
 * property, so all of them, including that reassignable pair, decide whether two timeslots match.
 */
package app.schedule

import app.calendar.CalendarEvent
import app.conference.topics2.ConferenceTopic
import app.location3.Location2
import attendance.model.Attendance
import com.sylebex.core.models.base.RecordWriter
import java.util.Date
import schedule.ScheduleTrack
import schedule2.TimedEvent

class ScheduleTimeslot(
    override val id: String,
    val title: String,
    val description: String?,
    val startAt: Date?,
    val endAt: Date?,
    private val visible: Boolean,
    val conferenceTopics: List<ConferenceTopic>,
    val scheduleLocation: Location2?,
    val scheduleTrack: ScheduleTrack?,
    val scheduleTracks: List<ScheduleTrack>,
    val calendarEvent: CalendarEvent?,
    val youtubeUrl: String?,
    val facebookUrl: String?,
    val vimeoUrl: String?,
    val livestreamUrl: String?,
    val timeslotParticipations: List<TimeslotParticipation>,
    val appearanceId: String?,
    val calendarEventFormatId: String?,
    val staticVideoUrl: String?,
    val onlineSession: Boolean?,
    val premium: Boolean?,
    override var ifNoneMatch: String? = null,
    override var ifModifiedSince: String? = null
) : RecordWriter, TimedEvent {

    /**
     * The TimedEvent start and end times are the raw startAt and endAt, so either may be null.
     */
    override val endTime: Date?
        get() = endAt

    override val startTime: Date?
        get() = startAt

    override val id2: String
        get() = title

    /**
     * Ongoing status comes only from the attached calendar event; with no calendar event the
     * timeslot counts as not ongoing, whatever its start and end dates.
     */
    override val isOngoing: Boolean get() {
        return calendarEvent?.isOngoing ?: false
    }

    /**
     * Compares every constructor property in declaration order and stops at the first difference.
     * ifNoneMatch and ifModifiedSince can be reassigned through setSlug and setServerId, so two
     * timeslots that are equal now can stop being equal after one of those calls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleTimeslot) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (startAt != other.startAt) return false
        if (endAt != other.endAt) return false
        if (visible != other.visible) return false
        if (conferenceTopics != other.conferenceTopics) return false
        if (scheduleLocation != other.scheduleLocation) return false
        if (scheduleTrack != other.scheduleTrack) return false
        if (scheduleTracks != other.scheduleTracks) return false
        if (calendarEvent != other.calendarEvent) return false
        if (youtubeUrl != other.youtubeUrl) return false
        if (facebookUrl != other.facebookUrl) return false
        if (vimeoUrl != other.vimeoUrl) return false
        if (livestreamUrl != other.livestreamUrl) return false
        if (timeslotParticipations != other.timeslotParticipations) return false
        if (appearanceId != other.appearanceId) return false
        if (calendarEventFormatId != other.calendarEventFormatId) return false
        if (staticVideoUrl != other.staticVideoUrl) return false
        if (onlineSession != other.onlineSession) return false
        if (premium != other.premium) return false
        if (ifNoneMatch != other.ifNoneMatch) return false
        if (ifModifiedSince != other.ifModifiedSince) return false
        return true
    }

    /**
     * Folds the same properties as equals, in the same order, as result = 31 * result + h, where a
     * null property adds 0 and visible adds 1 or 0. This list must stay in step with equals, or
     * equal timeslots could hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startAt?.hashCode() ?: 0)
        result = 31 * result + (endAt?.hashCode() ?: 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + conferenceTopics.hashCode()
        result = 31 * result + (scheduleLocation?.hashCode() ?: 0)
        result = 31 * result + (scheduleTrack?.hashCode() ?: 0)
        result = 31 * result + scheduleTracks.hashCode()
        result = 31 * result + (calendarEvent?.hashCode() ?: 0)
        result = 31 * result + (youtubeUrl?.hashCode() ?: 0)
        result = 31 * result + (facebookUrl?.hashCode() ?: 0)
        result = 31 * result + (vimeoUrl?.hashCode() ?: 0)
        result = 31 * result + (livestreamUrl?.hashCode() ?: 0)
        result = 31 * result + timeslotParticipations.hashCode()
        result = 31 * result + (appearanceId?.hashCode() ?: 0)
        result = 31 * result + (calendarEventFormatId?.hashCode() ?: 0)
        result = 31 * result + (staticVideoUrl?.hashCode() ?: 0)
        result = 31 * result + (onlineSession?.hashCode() ?: 0)
        result = 31 * result + (premium?.hashCode() ?: 0)
        result = 31 * result + (ifNoneMatch?.hashCode() ?: 0)
        result = 31 * result + (ifModifiedSince?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScheduleTimeslot(_id=$id, title=$title, description=$description, startAt=$startAt, endAt=$endAt" +
            ", visible=$visible, conferenceTopics=$conferenceTopics, scheduleLocation=$scheduleLocation" +
            ", scheduleTrack=$scheduleTrack, scheduleTracks=$scheduleTracks, calendarEvent=$calendarEvent" +
            ", youtubeUrl=$youtubeUrl, facebookUrl=$facebookUrl, vimeoUrl=$vimeoUrl, livestreamUrl=$livestreamUrl" +
            ", timeslotParticipations=$timeslotParticipations, appearanceId=$appearanceId" +
            ", calendarEventFormatId=$calendarEventFormatId, staticVideoUrl=$staticVideoUrl" +
            ", onlineSession=$onlineSession, premium=$premium, ifNoneMatch=$ifNoneMatch" +
            ", ifModifiedSince=$ifModifiedSince)"
    }

    /**
     * This is the only public read of the private visible flag; inside the class only equals,
     * hashCode and toString use it.
     */
    val isVisible: Boolean
        get() = visible

    val timeslotId: String
        get() = id

    /**
     * Keeps only participations whose attendance has a non-null person, and the !! cannot throw
     * because a non-null person implies a non-null attendance. For example, with one participation
     * having no attendance, one whose attendance has no person, and one whose attendance has a
     * person, the list holds only the third attendance. The list is rebuilt on every read.
     */
    val attendances: List<Attendance>
        get() = this.timeslotParticipations
            .filter { it.attendance?.person != null }
            .map { it.attendance!! }

    override fun setSlug(slug: String?) {
        ifNoneMatch = slug
    }

    override fun setServerId(serverId: String?) {
        ifModifiedSince = serverId
    }

    fun hasCalendarEvent(): Boolean {
        return calendarEvent != null
    }
}
