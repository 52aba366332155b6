/*
 * Reports timeslot screens and taps to the analytics tracker. The detail screen sends one page
 * view, and each tap sends a click event whose action starts with timeslot. and whose name embeds
 * the ids involved.
 */
package app.timeslot.analytics

import analytics.Analytics

class TimeslotAnalytics(private val matomoAnalyticsTracker: Analytics) {

    /**
     * For timeslotId 42 the page path is timeslot/42 with the title Timeslot Detail.
     */
    fun trackTimeslotDetail(timeslotId: String) {
        matomoAnalyticsTracker.trackPageView("timeslot/$timeslotId", "Timeslot Detail")
    }

    fun trackJoinRoom(scheduleTrackId: String, timeslotId: String) {
        matomoAnalyticsTracker.trackEvent(
                category = "click",
                action = "timeslot.join_room",
                name = "Joining room for schedule track ($scheduleTrackId) from timeslot ($timeslotId)"
        )
    }

    fun trackLocationTap(locationName: String, timeslotId: String) {
        matomoAnalyticsTracker.trackEvent(
                category = "click",
                action = "timeslot.location",
                name = "Tap on location ($locationName) for timeslot ($timeslotId)"
        )
    }

    /**
     * Pin and unpin use separate actions, so the two are counted apart.
     */
    fun trackPinned(timeslotId: String) {
        matomoAnalyticsTracker.trackEvent(
                category = "click",
                action = "timeslot.pin",
                name = "Added timeslot to schedule ($timeslotId)"
        )
    }

    fun trackUnpinned(timeslotId: String) {
        matomoAnalyticsTracker.trackEvent(
                category = "click",
                action = "timeslot.unpin",
                name = "Removed timeslot from schedule ($timeslotId)"
        )
    }

    companion object
}
