package app.conference.topics2

import models.Identifiable

/**
 * The topic may be null; position is carried alongside it.
 */
data class ConferenceTopic(
    val _id: String,
    val topic: Topic?,
    val position: Int
) : Identifiable {

    override val id: String get() = _id

    /**
     * The id of the topic; empty when the topic is absent.
     */
    val topicId: String get() = topic?.id ?: ""
}
