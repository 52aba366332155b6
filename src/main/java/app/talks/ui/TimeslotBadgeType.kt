/*
 * Lists the timeslot badge kinds, each bundling icon, title string and background resource ids.
 */
package app.talks.ui

import com.cilabs.conf.ces.R

/**
 * Declaration order does not decide label order; TimeslotBadges appends badges in its own fixed
 * sequence.
 */
enum class TimeslotBadgeType(
    val icon: Int,
    val title: Int,
    val background: Int
) {
    ARCHIVED_VIDEO(
        R.drawable.ic_video_available,
        R.string.timeslot_archived_video,
        R.drawable.archive_tag_background
    ),
    STREAMING(
        R.drawable.ic_streaming,
        R.string.timeslot_streaming_available,
        R.drawable.live_tag_background
    ),
    STREAMING_NOW(
        R.drawable.ic_streaming_now,
        R.string.timeslot_live_now,
        R.drawable.live_now_tag_background
    ),
    PREMIUM(
        R.drawable.ic_fee,
        R.string.timeslot_with_fee,
        R.drawable.premium_tag_background
    )
}
