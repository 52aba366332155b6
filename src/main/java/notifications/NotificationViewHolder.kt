/*
 * Renders one TargetPushNotification row: title, message, and the notification's date split into a
 * short date and a time of day. DateUtils formats both in the local time zone. The styling depends
 * on hasOpenedAt. Opened rows get secondary text on the plain background with the inactive status
 * drawable. Unopened rows get primary text on the disabled-surface color with the active drawable.
 */
package notifications

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import notification.TargetPushNotification
import app.ui.base.BaseViewHolder

class NotificationViewHolder(
    view: View,
    private val dateUtils: DateUtils
) : BaseViewHolder<TargetPushNotification>(view) {

    /**
     * Each view is looked up once per holder and cast. A missing id makes the cast of null throw
     * while the holder is being built.
     */
    private val titleView = itemView.findViewById<View>(R.id.notifications_title) as TextView
    private val dateView = itemView.findViewById<View>(R.id.notifications_date) as TextView
    private val timeView = itemView.findViewById<View>(R.id.notifications_time) as TextView
    private val contentView = itemView.findViewById<View>(R.id.notifications_content) as TextView
    private val statusView = itemView.findViewById<View>(R.id.notification_status) as ImageView
    private val backgroundView = itemView.findViewById<View>(R.id.background) as View

    /**
     * Both branches set every color and the drawable, so a recycled holder never keeps the
     * previous row's styling.
     */
    private fun updateStatusColors(hasOpenedAt: Boolean) {
        val textColor: Int
        val bgColor: Int
        val statusColor: Drawable?

        if (hasOpenedAt) {
            textColor = ContextCompat.getColor(itemView.context, R.color.text_secondary)
            bgColor = ContextCompat.getColor(itemView.context, R.color.background)
            statusColor = ContextCompat.getDrawable(itemView.context, R.drawable.notification_status_inactive)
        } else {
            textColor = ContextCompat.getColor(itemView.context, R.color.text_primary)
            bgColor = ContextCompat.getColor(itemView.context, R.color.surface_disabled)
            statusColor = ContextCompat.getDrawable(itemView.context, R.drawable.notification_status_active)
        }

        backgroundView.setBackgroundColor(bgColor)
        statusView.background = statusColor
        titleView.setTextColor(textColor)
        dateView.setTextColor(textColor)
        timeView.setTextColor(textColor)
        contentView.setTextColor(textColor)
    }

    override fun bind(data: TargetPushNotification) {
        updateStatusColors(data.hasOpenedAt())
        titleView.text = data.title
        // The same date feeds two fields: a short date here and a time of day below.
        dateView.text = dateUtils.formatShortDateLocalTimezone(data.date)
        timeView.text = dateUtils.formatDayTimeLocalTimezone(data.date)
        contentView.text = data.message
    }

}
