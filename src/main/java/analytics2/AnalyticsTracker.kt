/*
 * Reports room activity to the injected Analytics. It sends two click events whose names embed the
 * room id, and one page view per room.
 */
package analytics2

import analytics.Analytics

class AnalyticsTracker(private val matomoAnalytics: Analytics) {

    fun trackChatMessageSent(roomId: String) {
        matomoAnalytics.trackEvent(category = "click", action = "room.chat_message_sent", name = "Sent a chat message on a room ($roomId)")
    }

    fun trackQuestionSent(roomId: String) {
        matomoAnalytics.trackEvent(category = "click", action = "room.question_sent", name = "Sent a question for room ($roomId)")
    }

    fun trackRoom(roomId: String) {
        // The page path is "room/" plus the id, so room 42 gives room/42.
        matomoAnalytics.trackPageView("room/$roomId", "Room")
    }

    companion object {

    }
}
