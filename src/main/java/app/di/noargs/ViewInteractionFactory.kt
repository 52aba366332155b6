package app.di.noargs

import analyticevent.AnalyticEvent

/**
 * Builds the crash-log events of what the user saw and tapped: the tag is the action, and a
 * tagged interaction carries its value as the label.
 */
class ViewInteractionFactory {

    fun createInteractionEvent(tag: String) = AnalyticEvent(CATEGORY_INTERACTION, tag)

    fun createImpressionEvent(tag: String) = AnalyticEvent(CATEGORY_IMPRESSION, tag)

    fun createTaggedInteractionEvent(tag: String, value: String?) =
        AnalyticEvent(CATEGORY_INTERACTION, tag, value)

    companion object {
        const val CATEGORY_INTERACTION = "Interaction"
        const val CATEGORY_IMPRESSION = "Impression"
    }
}
