/*
 * Holds the concrete list of filter items used for search, together with the shared key strings
 * that identify those items.
 */
package com.sylebex.data.filter

import com.sylebex.data.filter.item.FilterItem

class SearchFilterComponent(
    override val items: List<FilterItem>
) : FilterComponent {

    /**
     * Each item is copied through its own deepCopy, so the new component gets a new list and new
     * item objects rather than sharing them.
     */
    override fun deepCopy() : FilterComponent {
        val copiedItems = mutableListOf<FilterItem>()
        items.forEach { item ->
            copiedItems.add(item.deepCopy())
        }
        return SearchFilterComponent(copiedItems)
    }

    /**
     * getItem compares these keys exactly, so a lookup must use the same string, including dotted
     * forms such as location.venue.
     */
    companion object {
        const val TRACK_TYPE_FILTER_KEY = "track"
        const val APPEARANCE_VENUE_FILTER_KEY = "venue"
        const val TIMESLOT_VENUE_FILTER_KEY = "location.venue"
        const val DATE_FILTER_KEY = "date"
        const val COUNTRY_FILTER_KEY = "country"
        const val EVENT_FORMAT_FILTER_KEY = "format.label"
        const val TOPIC_FILTER_KEY = "conference_topics.name"
        const val CURATED_TRACK_FILTER_KEY = "curated_tracks.name"
        const val SCHEDULE_TRACK_FILTER_KEY = "schedule_track.name"
        const val RECRUITING_FILTER_KEY = "currently_recruiting"
        const val PUBLIC_ROLE_FILTER_KEY = "role"
        const val FUNDRAISING_FILTER_KEY = "fundraising"
        const val STARTUP_IMPACT_FILTER_KEY = "recommended_impact_startup"
        const val STREAMED_SESSION = "online_session"
        const val PITCH_FILTER_KEY = "selected_for_pitch"
    }
}
