/*
 * Maps an Industry to a TopicSelection, passing its name first and its id second.
 */
package mappers

import app.conference.models.Industry
import models.Transformer

class ItemMapper : Transformer<Industry, app.conference.topics2.TopicSelection> {

    override fun transformTo(from: Industry): app.conference.topics2.TopicSelection {
        return app.conference.topics2.TopicSelection(from.name, from.id)
    }

}
