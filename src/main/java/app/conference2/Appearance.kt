/*
 * Holds one conference appearance, mostly a company's presence with its track, industries, media
 * links and endorsement links. It exposes the stored _id through both identifier interfaces and
 * derives read-only views from its fields.
 */
package app.conference2

import app.conference.models.ConferenceIndustry
import app.conference.models.Industry
import app.tracks.TrackType
import attendance.model.Attendance
import com.sylebex.core.models.base.RecordWriter
import models.Identifiable

data class Appearance(
        val _id: String,
        val standNumberInfo: String?,
        val oref: Int,
        val attendances: List<Attendance>,
        val trackType: TrackType?,
        val company: Company?,
        val deletedAt: String?,
        val hidden: Boolean,
        val pitchDeckUrl: String?,
        val pitchVideo: PitchVideo?,
        val endorsedAppearancesIds: List<String>?,
        val endorserAppearanceId: String?,
        val videoFileUrl: String?,
        val conferenceIndustry: ConferenceIndustry?,
        val conferenceIndustries: List<ConferenceIndustry>,
        val boothUrl: String?,
        val venue: String?,
        override var ifNoneMatch: String? = null,
        override var ifModifiedSince: String? = null
) : Identifiable, RecordWriter, schedule2.Identifiable {
    override val id: String
        get() = _id

    /**
     * Falls back to an empty string when company is null, so several company-less appearances
     * share the same id2.
     */
    override val id2: String get() {
        return this.company?.name ?: ""
    }

    val conferenceIndustryDetails: List<Industry>
        get() {
            // Keeps the order of conferenceIndustries and drops entries whose industry is null.
            return this.conferenceIndustries.mapNotNull { it.industry }
        }

    /**
     * Null when trackType or its name is null; otherwise a case-insensitive match, so "Partner"
     * gives true and "Sponsor" false.
     */
    val isPartner: Boolean?
        get() = this.trackType?.name?.equals("partner", ignoreCase = true)
}
