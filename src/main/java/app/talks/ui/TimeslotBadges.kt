/*
 * Decides which badges a timeslot gets and builds a label that puts one fixed marker per badge
 * before the title. Each badge keeps its character range in that label. badgeStyles pairs title
 * and background resources in the same order.
 */
package app.talks.ui

import app.schedule.ScheduleTimeslot
import com.sylebex.data.isNowInBetweenDates

class TimeslotBadges(
    private val timeslot: ScheduleTimeslot,
    private val requireContent: Boolean,
    private val checkDescription: Boolean
) {
    /**
     * The archive badge depends only on checkDescription and a non-empty staticVideoUrl.
     */
    private val hasArchivedVideo = if (checkDescription) !timeslot.staticVideoUrl.isNullOrEmpty() else false
    private val isStreamingNow = (hasRequiredDetails() || timeslot.onlineSession == true) && timeslot.startTime.isNowInBetweenDates(timeslot.endTime)
    /**
     * Excludes the streaming-now case, so at most one streaming badge is added.
     */
    private val isStreaming = (hasRequiredDetails() || timeslot.onlineSession == true) && !isStreamingNow
    private val isPremium = timeslot.premium ?: false
    /**
     * Declared above init, like badges, so both are ready when appendBadge runs there.
     */
    private var pos = 0
    val badges: MutableList<Badge> = mutableListOf()

    val label: String

    val badgeStyles: List<Pair<Int, Int>>
        get() = badges.map {
            Pair(
                first = it.type.title,
                second = it.type.background
            )
        }

    init {
        val builder = StringBuilder()
        // The order here fixes badge order: for example, archived plus premium gives ranges 0–13
        // and 13–26, and the title starts at 26.
        appendBadge(hasArchivedVideo, builder, TimeslotBadgeType.ARCHIVED_VIDEO)

        appendBadge(isStreaming, builder, TimeslotBadgeType.STREAMING)
        appendBadge(isStreamingNow, builder, TimeslotBadgeType.STREAMING_NOW)
        appendBadge(isPremium, builder, TimeslotBadgeType.PREMIUM)
        label = builder
            .append(timeslot.title)
            .toString()
    }

    // Each badge takes 13 characters of the label, the length of the appended marker text
    private fun appendBadge(condition: Boolean, builder: StringBuilder, badge: TimeslotBadgeType) {
        if (condition) {
            val start = pos * 13
            val end = start + 13
            badges.add(
                Badge(
                    type = badge,
                    start = start,
                    end = end
                )
            )
            builder.append("[placeholder]")
            pos++
        }
    }

    /**
     * Always false when requireContent is false; otherwise any non-empty livestream or stream
     * source URL counts.
     */
    private fun hasRequiredDetails() = requireContent && (
        !timeslot.livestreamUrl.isNullOrEmpty() ||
            !timeslot.scheduleLocation?.livestreamUrl.isNullOrEmpty() ||
            !timeslot.scheduleTrack?.streamSourceUrl.isNullOrEmpty()
        )

    class Badge(
        val type: TimeslotBadgeType,
        val start: Int,
        val end: Int
    )
}
