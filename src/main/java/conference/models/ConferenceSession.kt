/*
 * Holds one conference session as a Realm object that Gson fills from JSON, with each snake_case
 * key mapped to a private field by its SerializedName. The init block copies every constructor
 * parameter into those fields, and plain getters and a few setters then expose them to the app.
 * Topic subscriptions, a location, schedule tracks, a calendar event and timeslot participations
 * are held as Realm objects or RealmLists. A second set of open realmGet$/realmSet$ accessors
 * reads and writes the same fields, and notes and summary are read only through two of those
 * accessors.
 */
package conference.models

import app.channel.Channel2 as Channel
import app.connection.entity.ConnectionEntity
import app.topic.TopicSubscription
import calendar.model.Event2
import com.sylebex.core.models.base.RecordWriter
import models.Identifiable
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so ConferenceSession() yields an empty id and title,
 * description "", visible false, empty lists and null for every other field.
 */
@io.realm.annotations.RealmClass
open class ConferenceSession(
    _id: String = "",
    title: String = "",
    description: String? = "",
    startsAt: Date? = null,
    endsAt: Date? = null,
    visible: Boolean = false,
    dortaBex: RealmList<TopicSubscription> = RealmList(),
    location: ConnectionEntity? = null,
    scheduleTrack: Channel? = null,
    scheduleTracks: RealmList<Channel> = RealmList(),
    calendarEvent: Event2? = null,
    youtubeUrl: String? = null,
    facebookUrl: String? = null,
    vimeoUrl: String? = null,
    livestreamUrl: String? = null,
    timeslotParticipations: RealmList<TimeslotParticipation> = RealmList(),
    appearanceId: String? = null,
    calendarEventFormatId: String? = null,
    staticVideoUrl: String? = null,
    onlineSession: Boolean? = null,
    premium: Boolean? = null,
    notes: String? = null,
    summary: String? = null
) : RealmObject(), Identifiable, RecordWriter {

    /**
     * _id backs both the Identifiable id property and get_id, and its JSON key is id, not _id.
     */
    @SerializedName("id")
    private var _id: String = ""

    @SerializedName("title")
    private var title: String = ""
    @SerializedName("description")
    private var description: String? = null
    @SerializedName("starts_at")
    private var startsAt: Date? = null
    @SerializedName("ends_at")
    private var endsAt: Date? = null
    /**
     * A plain Boolean with no unset state, whereas onlineSession and premium below are Boolean?
     * and can hold null as a third value.
     */
    @SerializedName("visible")
    private var visible: Boolean = false

    /**
     * The JSON key names topic ids, but the field is typed as a list of TopicSubscription objects,
     * not strings.
     */
    @SerializedName("conference_topic_ids")
    private var dortaBex: RealmList<TopicSubscription>? = null

    /**
     * The key is location_id, but the field holds the whole ConnectionEntity, and its Realm
     * accessors are named scheduleLocation, not location.
     */
    @SerializedName("location_id")
    private var location: ConnectionEntity? = null
    /**
     * The single track and the list of tracks are separate fields, and setScheduleTrack changes
     * only this one, never scheduleTracks.
     */
    @SerializedName("schedule_track_id")
    private var scheduleTrack: Channel? = null

    @SerializedName("schedule_track_ids")
    private var scheduleTracks: RealmList<Channel>? = null

    /**
     * An Event2 object stored under the calendar_event_id key, which getCalendarEvent,
     * setCalendarEvent and the realmGet$calendarEvent pair all read or write.
     */
    @SerializedName("calendar_event_id")
    private var calendarEvent: Event2? = null
    @SerializedName("youtube_url")
    private var youtubeUrl: String? = null

    @SerializedName("facebook_url")
    private var facebookUrl: String? = null

    @SerializedName("vimeo_url")
    private var vimeoUrl: String? = null

    @SerializedName("livestream_url")
    private var livestreamUrl: String? = null
    @SerializedName("timeslot_participations")
    private var timeslotParticipations: RealmList<TimeslotParticipation>? = null

    @SerializedName("appearance_id")
    private var appearanceId: String? = null

    @SerializedName("calendar_event_format_id")
    private var calendarEventFormatId: String? = null

    @SerializedName("static_video_url")
    private var staticVideoUrl: String? = null

    @SerializedName("online_session")
    private var onlineSession: Boolean? = null

    @SerializedName("premium")
    private var premium: Boolean? = null

    /**
     * Unlike the fields above, notes and summary carry no SerializedName annotation; they are written through
     * the RecordWriter overrides below.
     */
    private var notes: String? = null

    private var summary: String? = null

    /**
     * Overwrites the declared defaults with the constructor arguments. For example, the list
     * fields are declared null but end up as the empty RealmList passed by default, and
     * description ends up "" unless null is passed explicitly.
     */
    init {
        this._id = _id
        this.title = title
        this.description = description
        this.startsAt = startsAt
        this.endsAt = endsAt
        this.visible = visible

        this.dortaBex = dortaBex
        this.location = location
        this.scheduleTrack = scheduleTrack
        this.scheduleTracks = scheduleTracks

        this.calendarEvent = calendarEvent
        this.youtubeUrl = youtubeUrl
        this.facebookUrl = facebookUrl
        this.vimeoUrl = vimeoUrl
        this.livestreamUrl = livestreamUrl
        this.timeslotParticipations = timeslotParticipations
        this.appearanceId = appearanceId
        this.calendarEventFormatId = calendarEventFormatId
        this.staticVideoUrl = staticVideoUrl
        this.onlineSession = onlineSession
        this.premium = premium
        this.notes = notes
        this.summary = summary
    }

    /**
     * Satisfies Identifiable by returning _id, the same value get_id returns.
     */
    override val id: String get() {
        return this._id
    }

    fun get_id(): String {
        return this._id
    }

    fun getTitle(): String {
        return this.title;
    }

    fun getDescription(): String? {
        return this.description;
    }

    fun getStartsAt(): Date? {
        return this.startsAt;
    }

    fun getEndsAt(): Date? {
        return this.endsAt;
    }

    fun isVisible(): Boolean {
        return this.visible;
    }

    /**
     * Nullable even though the constructor supplies an empty list, because realmSet$dortaBex can
     * store null.
     */
    fun getDortaBex(): RealmList<TopicSubscription>? {
        return this.dortaBex;
    }

    fun getLocation(): ConnectionEntity? {
        return this.location;
    }
    /**
     * Title, dates and visibility have no public setter here and change only through the
     * constructor or their realmSet$ accessors, while location does get one.
     */
    fun setLocation(location: ConnectionEntity?) {
        this.location = location;
    }
    fun getScheduleTrack(): Channel? {
        return this.scheduleTrack;
    }
    fun setScheduleTrack(scheduleTrack: Channel?) {
        this.scheduleTrack = scheduleTrack;
    }

    fun getScheduleTracks(): RealmList<Channel>? {
        return this.scheduleTracks
    }
    fun getCalendarEvent(): Event2? {
        return this.calendarEvent
    }
    fun setCalendarEvent(calendarEvent: Event2?) {
        this.calendarEvent = calendarEvent;
    }

    fun getYoutubeUrl(): String? {
        return this.youtubeUrl
    }

    fun getFacebookUrl(): String? {
        return this.facebookUrl
    }
    fun getVimeoUrl(): String? {
        return this.vimeoUrl
    }
    fun setVimeoUrl(vimeoUrl: String?) {
        this.vimeoUrl = vimeoUrl;
    }

    fun getLivestreamUrl(): String? {
        return this.livestreamUrl
    }
    fun setLivestreamUrl(livestreamUrl: String?) {
        this.livestreamUrl = livestreamUrl;
    }

    fun getTimeslotParticipations(): RealmList<TimeslotParticipation>? {
        return this.timeslotParticipations
    }
    fun getAppearanceId(): String? {
        return this.appearanceId
    }
    fun setAppearanceId(appearanceId: String?) {
        this.appearanceId = appearanceId;
    }
    fun getCalendarEventFormatId(): String? {
        return this.calendarEventFormatId
    }
    fun getStaticVideoUrl(): String? {
        return this.staticVideoUrl
    }
    fun setStaticVideoUrl(staticVideoUrl: String?) {
        this.staticVideoUrl = staticVideoUrl;
    }

    /**
     * Returns null when the flag was never given, so callers must treat null apart from false.
     */
    fun getOnlineSession(): Boolean? {
        return this.onlineSession
    }
    fun getPremium(): Boolean? {
        return this.premium
    }

    /**
     * Reads through the open realmGet$ifNoneMatch accessor rather than the field, so an override
     * of that accessor decides the result; without one it returns notes.
     */
    open fun getNotes(): String? {
        return `realmGet$ifNoneMatch`();
    }
    /**
     * Overrides an interface member named setSlug but stores its argument as notes, which getNotes
     * then returns.
     */
    override fun setSlug(notes: String?) {
        this.notes = notes;
    }

    /**
     * Reads through realmGet$ifModifiedSince, which returns summary unless it is overridden.
     */
    open fun getSummary(): String? {
        return `realmGet$ifModifiedSince`()
    }

    /**
     * Overrides the interface member setServerId, so any caller setting a server id through that
     * interface changes this session's summary.
     */
    override fun setServerId(summary: String?) {
        this.summary = summary;
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun `realmGet$_id`(): String = _id
    open fun `realmSet$_id`(value: String) { this._id = value }
    open fun `realmGet$title`(): String = title
    open fun `realmSet$title`(value: String) { this.title = value }
    open fun `realmGet$description`(): String? = description
    open fun `realmSet$description`(value: String?) { this.description = value }
    /**
     * The accessor name startAt differs from the field startsAt, and endAt below maps endsAt in
     * the same way.
     */
    open fun `realmGet$startAt`(): Date? = startsAt
    open fun `realmSet$startAt`(value: Date?) { this.startsAt = value }
    open fun `realmGet$endAt`(): Date? = endsAt
    open fun `realmSet$endAt`(value: Date?) { this.endsAt = value }
    open fun `realmGet$visible`(): Boolean = visible
    open fun `realmSet$visible`(value: Boolean) { this.visible = value }
    open fun `realmGet$calendarEvent`(): Event2? = calendarEvent
    open fun `realmSet$calendarEvent`(value: Event2?) { this.calendarEvent = value }
    open fun `realmGet$youtubeUrl`(): String? = youtubeUrl
    open fun `realmSet$youtubeUrl`(value: String?) { this.youtubeUrl = value }
    open fun `realmGet$facebookUrl`(): String? = facebookUrl
    open fun `realmSet$facebookUrl`(value: String?) { this.facebookUrl = value }
    open fun `realmGet$vimeoUrl`(): String? = vimeoUrl
    open fun `realmSet$vimeoUrl`(value: String?) { this.vimeoUrl = value }
    open fun `realmGet$livestreamUrl`(): String? = livestreamUrl
    open fun `realmSet$livestreamUrl`(value: String?) { this.livestreamUrl = value }
    open fun `realmGet$appearanceId`(): String? = appearanceId
    open fun `realmSet$appearanceId`(value: String?) { this.appearanceId = value }
    open fun `realmGet$calendarEventFormatId`(): String? = calendarEventFormatId
    open fun `realmSet$calendarEventFormatId`(value: String?) { this.calendarEventFormatId = value }
    open fun `realmGet$staticVideoUrl`(): String? = staticVideoUrl
    open fun `realmSet$staticVideoUrl`(value: String?) { this.staticVideoUrl = value }
    open fun `realmGet$onlineSession`(): Boolean? = onlineSession
    open fun `realmSet$onlineSession`(value: Boolean?) { this.onlineSession = value }
    open fun `realmGet$premium`(): Boolean? = premium
    open fun `realmSet$premium`(value: Boolean?) { this.premium = value }
    /**
     * These two getters are the only read path for notes and summary, because getNotes and
     * getSummary call them instead of reading the fields.
     */
    open fun `realmGet$ifNoneMatch`(): String? = notes
    open fun `realmSet$ifNoneMatch`(value: String?) { this.ifNoneMatch = value }
    open fun `realmGet$ifModifiedSince`(): String? = summary
    open fun `realmSet$ifModifiedSince`(value: String?) { this.ifModifiedSince = value }
    open fun `realmGet$dortaBex`(): RealmList<TopicSubscription>? = dortaBex
    open fun `realmSet$dortaBex`(value: RealmList<TopicSubscription>?) { this.dortaBex = value }
    /**
     * Named scheduleLocation but reads and writes the location field, the same one getLocation and
     * setLocation use.
     */
    open fun `realmGet$scheduleLocation`(): ConnectionEntity? = location
    open fun `realmSet$scheduleLocation`(value: ConnectionEntity?) { this.location = value }
    open fun `realmGet$scheduleTrack`(): Channel? = scheduleTrack
    open fun `realmSet$scheduleTrack`(value: Channel?) { this.scheduleTrack = value }
    open fun `realmGet$scheduleTracks`(): RealmList<Channel>? = scheduleTracks
    open fun `realmSet$scheduleTracks`(value: RealmList<Channel>?) { this.scheduleTracks = value }
    /**
     * Returns the same nullable list as getTimeslotParticipations, read straight from the field.
     */
    open fun `realmGet$timeslotParticipations`(): RealmList<TimeslotParticipation>? = timeslotParticipations
    open fun `realmSet$timeslotParticipations`(value: RealmList<TimeslotParticipation>?) { this.timeslotParticipations = value }
}
