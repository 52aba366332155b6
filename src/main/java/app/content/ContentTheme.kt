/*
 * Immutable content theme with optional texts, its conference topics and a sort order; id simply
 * exposes _id.
 */
package app.content

import app.conference.topics2.ConferenceTopic
import models.Identifiable

data class ContentTheme(
    val _id: String,
    val name: String?,
    val description: String?,
    val iconCharacter: String?,
    val conferenceTopics: List<ConferenceTopic>,
    val order: Long
) : Identifiable {

    override val id: String
        get() = _id
}
