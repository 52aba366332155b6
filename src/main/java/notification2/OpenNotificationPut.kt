package notification2

import java.util.Date
import l40.c_2

/**
 * One openedAt value applies to every campaign id in the list.
 */
data class OpenNotificationPut(
    @c_2("opened_at")
    val openedAt: Date,
    @c_2("push_campaign_ids")
    val campaignIds: List<String>
)
