/*
 * Converts a Topic into a TopicSelection, copying its name as the title and its id as
 * conferenceTopicId.
 */
package conferencetopics.usecase

import app.conference.topics2.Topic
import app.conference.topics2.TopicSelection
import models.Transformer

class ConferenceTopicEntityMapper: Transformer<Topic, TopicSelection> {
    override fun transformTo(from: Topic): TopicSelection {
        return TopicSelection(
                title = from.name,
                conferenceTopicId = from.id
        )
    }
}
