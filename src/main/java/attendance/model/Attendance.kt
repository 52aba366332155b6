/*
 * Models one attendee with topics, person, role, connections and notes, exposing id from _id and
 * id2 from the person's name. Computed properties read the mutable connection lists on each
 * access, so reassigning those lists changes later results.
 */
package attendance.model

import app.conference.models.ConferenceIndustry
import app.conference.topics2.ConferenceTopic
import app.model.user.Person
import app.ui.model.PublicRole
import com.sylebex.core.models.base.RecordWriter
import schedule2.Identifiable as SecondaryIdentifiable
import models.Identifiable
import models.Optional
import notes.Note

data class

Attendance(
    val _id: String,
    val oref: Int = 0,
    val seekingTopics: List<ConferenceTopic>,
    val offeringTopics: List<ConferenceTopic>,
    val deletedAt: String?,
    val hidden: Boolean,
    val person: Person?,
    val publicRole: PublicRole?,
    val conferenceIndustry: ConferenceIndustry?,
    val mutualConnectionsCount: Int = 0,
    val topMutualAttendeeConnections: List<Attendance>,
    val chatAvailable: Boolean,
    val email: String?,
    val notes: List<Note>,
    var mutualAttendeeConnections: List<Attendance>,
    var mutualSocialConnections: List<MutualSocialConnection>,
    override var ifNoneMatch: String? = null,
    override var ifModifiedSince: String? = null
): Identifiable, SecondaryIdentifiable, RecordWriter {

    override val id: String
        get() = _id

    override val id2 : String
        get() = person?.name ?: ""


    // Maps each mutual attendee connection, in order, to its person's alternate avatar URL; a null
    // person gives an empty Optional.
    val mutualAttendeeConnectionNames : List<Optional<String>> get() = mutualAttendeeConnections.map {
        val avatarUrl = it.person?.alternateAvatarUrl
        // Blank or missing values become an empty Optional
        if (avatarUrl.isNullOrBlank()) Optional.empty() else Optional.of(avatarUrl)
    }

    val mutualSocialConnectionAvatarUrls : List<Optional<String>> get() = mutualSocialConnections.map { Optional.of(it.avatarUrl) }

    // Offering topics come first, so for a shared topicId the offering entry wins: offering [A,B]
    // and seeking [B,C] give [A,B,C].
    fun getAllTopics() = (offeringTopics + seekingTopics).distinctBy { it.topicId }

    val hasConnections get() = mutualAttendeeConnections.isNotEmpty() || mutualSocialConnections.isNotEmpty()

    // Only a null deletedAt passes here, while isPublicAttendee also lets a blank one through.
    val isChatAvailableAndNotDeleted get() = chatAvailable && deletedAt == null

    val isPublicAttendee get() = person != null && deletedAt.isNullOrBlank() && !hidden
}
