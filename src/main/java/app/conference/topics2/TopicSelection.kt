/*
 * Mutable selection state for one conference topic; selected defaults to true.
 */
package app.conference.topics2

class TopicSelection(
    val title: String,
    val conferenceTopicId: String,
    var selected: Boolean = true
)
