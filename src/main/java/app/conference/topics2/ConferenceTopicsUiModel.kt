/*
 * Pairs the offering and seeking topic selection lists in one value.
 */
package app.conference.topics2

data class ConferenceTopicsUiModel(
    val offering: List<TopicSelection>,
    val seeking: List<TopicSelection>,
)
