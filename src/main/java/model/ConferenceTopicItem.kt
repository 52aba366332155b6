package model

/** One topic tag as ConferenceTopicsContainer shows it: its id, its title, and whether the person chose it. */
data class ConferenceTopicItem(
    val topicId: String,
    val title: String,
    val isSelected: Boolean,
)
