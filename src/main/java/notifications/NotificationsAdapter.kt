/*
 * Adapter delegate that claims every TargetPushNotification and inflates notification_list_item
 * rows into NotificationViewHolder instances that share one DateUtils.
 */
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import delegate.AdapterDelegate
import notification.TargetPushNotification

class NotificationsAdapter : AdapterDelegate<TargetPushNotification, NotificationViewHolder>() {

    /**
     * This must be assigned before the first onCreateViewHolder call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateUtils: DateUtils

    override fun isForViewType(
        item: TargetPushNotification,
        items: MutableList<TargetPushNotification>,
        position: Int
    ) = true

    override fun onCreateViewHolder(parent: ViewGroup): NotificationViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.notification_list_item, parent, false)
        return NotificationViewHolder(view, dateUtils)
    }

}
