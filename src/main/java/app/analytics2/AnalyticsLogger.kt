package app.analytics2

import analyticevent.AnalyticEvent
import tracking.Tracker

/**
 * Adds string-based logging calls on top of Tracker for AnalyticEvent.
 */
interface AnalyticsLogger : Tracker<AnalyticEvent> {

    fun logInteraction(tag: String)
    fun logImpression(tag: String)
    fun logDeepLink(deeplink: String)
    fun logTaggedInteraction(tag: String, value: String?)
    fun logUrl(url: String)

    /** A button's click on a screen, under the name some screens call it: a tagged interaction. */
    fun trackButtonClick(screenTitle: String, buttonId: String) = logTaggedInteraction(screenTitle, buttonId)

}
