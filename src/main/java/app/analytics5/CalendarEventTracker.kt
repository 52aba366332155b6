package app.analytics5

import analytics.Analytics

/**
 * Sends calendar event screen views and pin or unpin clicks to Analytics, each tagged with the
 * event id.
 */
class CalendarEventTracker(
    private val tracker: Analytics
) {
    /**
     * Track a screen view visit to the calendar event screen
     *
     * @param calendarEventId Id of the calendar event being viewed
     */
    fun trackScreenView(calendarEventId: String) {
        // The page path embeds the id, so each event gets its own path.
        tracker.trackPageView("calendar_event/$calendarEventId", "Calendar event detail")
    }

    /**
     * Track user pinning the calendar event
     *
     * @param calendarEventId Id of the calendar event being pinned
     */
    fun trackPin(calendarEventId: String) {
        // The label repeats the id in parentheses; the action name tells pin from unpin.
        tracker.trackEvent(
            "click",
            "calendar_event.pin",
            "Added calendar event to schedule ($calendarEventId)"
        )
    }

    /**
     * Track user unpinning the calendar event
     *
     * @param calendarEventId Id of the calendar event being unpinned
     */
    fun trackUnpin(calendarEventId: String) {
        tracker.trackEvent(
            "click",
            "calendar_event.unpin",
            "Remove calendar event from schedule ($calendarEventId)"
        )
    }
}
