/*
 * Maps conference topics to selections titled by topic name, marked selected when usersTopicNames
 * contains that title.
 */
package app.conference.topics2

fun List<ConferenceTopic>.toTopicSelections(usersTopicNames: List<String>): List<TopicSelection> =
    map {
        val title = it.topic?.name.orEmpty()
        TopicSelection(
            title = title,
            conferenceTopicId = it._id,
            selected = usersTopicNames.contains(title)
        )
    }
