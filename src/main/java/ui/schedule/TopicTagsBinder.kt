/*
 * Fills a row's child TextViews in order with topic names and hides the leftover children.
 */
package ui.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.conference.topics2.ConferenceTopic

object TopicTagsBinder {

    fun bindTopicTags(itemTagsLayout: ViewGroup, conferenceTopics: List<ConferenceTopic>) {
        val tagsCount = itemTagsLayout.childCount
        var index = 0

        for (conferenceTopic in conferenceTopics) {
            if (index < tagsCount) {
                val topic = conferenceTopic.topic
                // Null or blank topics are skipped without using a slot, so for three views and
                // topics [A, null, B], views 0 and 1 show A and B.
                if (topic != null && !topic.name.isBlank()) {
                    val tagView = itemTagsLayout.getChildAt(index) as TextView
                    tagView.visibility = View.VISIBLE
                    tagView.text = topic.name

                    index++
                }
            } else {
                break
            }
        }

        if (index < tagsCount) {
            for (i in index until tagsCount) {
                val tag = itemTagsLayout.getChildAt(i)
                if (tag is TextView) {
                    tag.text = null
                }
                // INVISIBLE keeps the unused tags' space in the layout, and text is cleared only
                // for TextView children.
                tag.visibility = View.INVISIBLE
            }
        }

    }
}
