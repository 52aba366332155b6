/*
 * Gson-mapped record of when a notification was opened and its push campaign IDs.
 */
package notification2

import java.util.Date
import com.google.gson.annotations.SerializedName

data class OpenNotificationPut(
    @SerializedName("opened_at")
    val openedAt: Date,
    @SerializedName("push_campaign_ids")
    val campaignIds: List<String>
)
