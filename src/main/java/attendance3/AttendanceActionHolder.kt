/*
 * Shows at most one action control on a person row, chosen once per holder by the DisplayAction
 * given at construction. The adapter calls bindActions on each bind with an enabled flag and a
 * click callback. bindActions routes to the chat, remove or hide path, and each path first hides
 * the controls it does not own, so a recycled row never keeps a button from another mode. Clicks
 * reach the callback as a ListItemAction value.
 */
package attendance3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import action.ConnectionRequestAction as ListItemAction
import app.image.ImageLoader
import com.cilabs.conf.ces.R
import schedule2.Identifiable

open class AttendanceActionHolder<T : Identifiable>(
        view: View,
        imageLoader: ImageLoader,
        private val displayAction: DisplayAction
) : PersonViewHolder<T>(view, imageLoader) {

    /**
     * Fixed for the life of the holder; NONE hides every control whatever the enabled flag says.
     */
    enum class DisplayAction {
        NONE, CHAT, REMOVE
    }

    private val actionButton: ImageView = itemView.findViewById(R.id.item_action_button)
    /**
     * Nullable, so layouts without the approve and reject views still bind; this holder only ever
     * hides them.
     */
    private val approveButton: TextView? = itemView.findViewById(R.id.item_scan_approve)
    private val rejectButton: TextView? = itemView.findViewById(R.id.item_scan_reject)
    private val removeButton: ImageView = itemView.findViewById(R.id.item_action_remove)
    private fun bindChatAction(enabled: Boolean, onActionClick: (action: ListItemAction) -> Unit) {
        approveButton?.visibility = View.GONE
        rejectButton?.visibility = View.GONE
        removeButton.visibility = View.GONE
        if (!enabled) {
            actionButton.visibility = View.GONE
            // Clearing the listener keeps a recycled, disabled row from firing the callback
            // captured for an earlier item.
            actionButton.setOnClickListener(null)
        } else {
            actionButton.visibility = View.VISIBLE
            actionButton.setOnClickListener { onActionClick(ListItemAction.CHAT) }
            actionButton.setImageResource(R.drawable.ic_chat_bubble)
        }
    }

    private fun bindRemoveAction(enabled: Boolean, onActionClick: (action: ListItemAction) -> Unit) {
        actionButton.visibility = View.GONE
        approveButton?.visibility = View.GONE
        rejectButton?.visibility = View.GONE
        if (!enabled) {
            removeButton.visibility = View.GONE
            removeButton.setOnClickListener(null)
        } else {
            removeButton.visibility = View.VISIBLE
            // The lambda captures this bind's callback, so each rebind replaces the item the click
            // is reported for.
            removeButton.setOnClickListener { onActionClick(ListItemAction.PARTICIPANT_REMOVE) }
        }
    }

    private fun hideActions() {
        actionButton.visibility = View.GONE
        approveButton?.visibility = View.GONE
        rejectButton?.visibility = View.GONE
        removeButton.visibility = View.GONE
    }

    fun bindActions(enabled: Boolean, onActionClick: (action: ListItemAction) -> Unit) {
        when (displayAction) {
            DisplayAction.NONE -> hideActions()
            DisplayAction.CHAT -> bindChatAction(enabled, onActionClick)
            DisplayAction.REMOVE -> bindRemoveAction(enabled, onActionClick)
        }

    }

}
