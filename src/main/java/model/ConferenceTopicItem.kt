package model

/** One topic tag as DortaBexContainer shows it: its id, its title, and whether the person chose it. */
data class ConferenceTopicItem(
    val topicId: String,
    val title: String,
    val isSelected: Boolean,
)
