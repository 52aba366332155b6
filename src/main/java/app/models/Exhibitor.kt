/*
 * Realm-persisted exhibitor record mapped from JSON through Gson keys, linking a Company,
 * attendees, industries, a track tag and an optional PitchVideo. It serves as Identifiable by
 * exhibitorId and as a RecordWriter, whose server id, slug and request validators are all kept in
 * the summary and description properties. Alias properties and read/write functions give the Realm
 * proxy and the resolvers other names for the same backing properties.
 */
package app.models

import com.sylebex.core.models.base.RecordWriter
import com.google.gson.annotations.SerializedName
import entities.UserProfile
import io.realm.RealmList
import io.realm.RealmObject
import models.Identifiable
import app.models2.Attendee
import profile.ColorTag

@io.realm.annotations.RealmClass
open class Exhibitor(
    @SerializedName("id")
    var exhibitorId: String = "",

    @SerializedName("stand_number_info")
    var standNumberInfo: String? = null,

    @SerializedName("oref")
    var orderReference: Int = 0,

    @SerializedName("attendance_ids")
    var attendances: RealmList<Attendee> = RealmList(),

    @SerializedName("track_id")
    var track: ColorTag? = null,

    @SerializedName("company")
    var company: Company? = null,

    @SerializedName("deleted_at")
    var deletedAt: String? = null,

    @SerializedName("hidden")
    var hidden: Boolean = false,

    @SerializedName("pitch_deck_url")
    var pitchDeckUrl: String? = null,

    @SerializedName("pitch_video")
    var pitchVideo: PitchVideo? = null,

    @SerializedName("endorsed_appearance_ids")
    var endorsedAppearanceIds: RealmList<String>? = null,

    @SerializedName("endorser_appearance_id")
    var endorserAppearanceId: String? = null,

    @SerializedName("video_file_url")
    var videoFileUrl: String? = null,

    @SerializedName("conference_industry_id")
    var conferenceIndustryId: UserProfile? = null,

    @SerializedName("conference_industries")
    var conferenceIndustries: RealmList<UserProfile> = RealmList(),

    @SerializedName("booth_url")
    var boothUrl: String? = null,

    @SerializedName("venue")
    var venue: String? = null,

    var description: String? = null,

    var summary: String? = null

) : RealmObject(), Identifiable, RecordWriter {

    companion object {}

    override val id: String
        get() = exhibitorId

    /**
     * Server id reads summary, the same property that ifModifiedSince and readSummary use, so
     * setting any one of them replaces the value the others return.
     */
    fun getServerId() = summary

    override fun setServerId(id: String?) {
        summary = id
    }

    /**
     * Slug reads description, which ifNoneMatch and readDescription share in the same way: storing
     * a validator through ifNoneMatch replaces the slug.
     */
    fun getSlug() = description

    override fun setSlug(slug: String?) {
        description = slug
    }

    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId(value: String) { this.exhibitorId = value }
    /** The id as the deserializers write a reference holding only it. */
    fun writeId(value: String) = setId(value)
    /**
     * Alias for orderReference (JSON key oref); reading it before any write yields the default 0.
     */
    open var oref: Int
        get() = orderReference
        set(value) { orderReference = value }
    open var trackType: ColorTag?
        get() = track
        set(value) { track = value }
    /**
     * The extra s is part of the name: endorsedAppearancesIds aliases endorsedAppearanceIds, which
     * stays null rather than empty until JSON or a setter supplies a list.
     */
    open var endorsedAppearancesIds: RealmList<String>?
        get() = endorsedAppearanceIds
        set(value) { endorsedAppearanceIds = value }
    /**
     * Aliases conferenceIndustryId, a single UserProfile kept apart from the conferenceIndustries
     * list; writing one leaves the other untouched.
     */
    open var conferenceIndustry: UserProfile?
        get() = conferenceIndustryId
        set(value) { conferenceIndustryId = value }
    /** The validators of the last response (RecordWriter), in the fields that slug and server id name. */
    override var ifNoneMatch: String?
        get() = description
        set(value) { description = value }
    override var ifModifiedSince: String?
        get() = summary
        set(value) { summary = value }

    // The names under which the resolvers (com.sylebex.data.appearance.datasource) read and write the columns
    fun readDescription() = description
    fun readSummary() = summary
    fun readAttendances() = attendances
    /**
     * Goes through the trackType alias, so it returns the same value as reading track directly.
     */
    fun readTrack() = trackType
    fun writeTrack(value: ColorTag?) { trackType = value }
    fun readCompany() = company
    fun readConferenceIndustryId() = conferenceIndustry
    fun writeConferenceIndustryId(value: UserProfile?) { conferenceIndustry = value }
    fun readConferenceIndustries() = conferenceIndustries
    fun readStandNumberInfo() = standNumberInfo
    fun writeStandNumberInfo(value: String?) { standNumberInfo = value }
    fun readPitchVideo() = pitchVideo
    fun writePitchVideo(value: PitchVideo?) { pitchVideo = value }
    fun readVideoFileUrl() = videoFileUrl
    fun writeVideoFileUrl(value: String?) { videoFileUrl = value }
}
