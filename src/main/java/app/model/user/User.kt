/*
 * Holds a user's registration data, ticket, topic choices and an optional linked Person. It also
 * exposes derived values: lists of topic ids, and flags read through the person that count a
 * missing person as false.
 */
package app.model.user

import app.conference.models.ConferenceIndustry
import app.conference.topics2.ConferenceTopic
import app.ui.model.PublicRole
import models.Identifiable
import java.util.Date

data class User(
        val _id: String,
        val personId: String,
        val qrCode: String?,
        val ticket: UserTicket?,
        val oref: Int,
        val seekingTopics: List<ConferenceTopic>,
        val offeringTopics: List<ConferenceTopic>,
        val onboarded: Boolean,
        val checkedInAt: Date?,
        val person: Person?,
        val conferenceIndustry: ConferenceIndustry?,
        val publicRole: PublicRole?
) : Identifiable {

    override val id: String get() {
        return _id
    }

    val offeringTopicsIds: List<String>
        get() = offeringTopics.map { it.id }

    val isPersonPhoneVerified: Boolean
        get() = person?.phoneNumberVerified ?: false

    val seekingTopicsIds: List<String>
        get() = seekingTopics.map { it.id }

    fun hasLinkedPerson(): Boolean {
        // False when person is null, or when its id is empty or only whitespace.
        return person?.id?.isNotBlank() ?: false
    }
}
