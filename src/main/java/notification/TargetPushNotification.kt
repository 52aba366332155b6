/*
 * Push notification record whose identity comes from _id and whose opened state comes only from
 * openedAt being set.
 */
package notification

import models.Identifiable
import java.util.Date

data class TargetPushNotification(
    val _id: String = "",
    val title: String = "",
    val message: String = "",
    val deepLink: String? = null,
    val date: Date? = null,
    val openedAt: Date? = null,
    val channelId: String? = null,
    var isSynced: Boolean = false,
    val rawData: Map<String, String>? = null
) : Identifiable {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy.
     */
    val kind = NotificationKind.TARGET
    override val id: String
        get() = _id
    val content: String
        get() = message
    fun clearSynced(isSynced: Boolean) {}
    fun hasOpenedAt() = openedAt != null

    /**
     * Opened once an opening time is recorded, as [hasOpenedAt] tells.
     */
    val isOpened: Boolean
        get() = hasOpenedAt()

    companion object
}
