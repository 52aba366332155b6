/*
 * Fills one invitation row. bindItem stops early when the invitee or its person is missing.
 * Otherwise it binds the person through the base holder, then the avatar, then the status and
 * organizer views. The status icon shows only when the row is not busy and the response status has
 * both an icon and a label. subText shows only while the row is busy. The organizer label appears
 * in subSubText only for the current user, and the tags are hidden in every case.
 */
package app.invitation3

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.image.ImageLoader
import app.model.user.Person
import attendance3.AttendanceActionHolder
import attendance3.AttendanceActionHolder.DisplayAction
import app.ui.util.ColorUtils
import app.ui.util.ItemColors
import com.cilabs.conf.ces.R
import invitations.Invitation

class InvitationViewHolder(
    view: View,
    displayAction: DisplayAction,
    imageLoader: ImageLoader
) : AttendanceActionHolder<Invitation>(view, imageLoader, displayAction) {
    private var statusView = itemView.findViewById(R.id.itemStatus) as TextView
    /**
     * Read once, when the holder is built, and used only for the organizer label.
     */
    private var statusColor = ColorUtils.getTextColor(itemView.context)

    fun bindItem(data: Invitation, isBusy: Boolean, isCurrentUser: Boolean) {
        val receiver = data.invitee ?: return
        val person = receiver.person ?: return
        val context = itemView.context
        bindPerson(context, person)
        bindStatusColor(person)
        bindDetails(data, isBusy, isCurrentUser)
    }

    /**
     * The avatar is always bound with the fixed primary_disabled color; nothing about the person
     * picks the color.
     */
    private fun bindStatusColor(person: Person) {
        val context = itemView.context
        bindUserAvatar(
            person,
            ContextCompat.getColor(context, R.color.primary_disabled)
        )
    }

    private fun bindDetails(data: Invitation, isBusy: Boolean, isCurrentUser: Boolean) {
        bindSubtitle(data, show = !isBusy)
        bindOrganizerVisibility(isCurrentUser)
        subText.isVisible = isBusy
    }

    private fun bindOrganizerVisibility(isCurrentUser: Boolean) {
        when {
            isCurrentUser -> showOrganizer()
            else -> {
                // subSubText is nullable, so this line does nothing when it is null.
                subSubText?.isVisible = false
                tagsLayout.isVisible = false
            }
        }
    }

    private fun showOrganizer() {
        tagsLayout.isVisible = false
        subSubText?.let { textView ->
            textView.isVisible = true
            textView.setTextColor(statusColor)
            textView.setText(R.string.calendar_event_organizer)
        }
    }

    private fun bindSubtitle(data: Invitation, show: Boolean) {
        val context = itemView.context
        val responseStatus = data.responseStatus
        with(statusView) {
            when {
                // The `!= true` comparison makes a null status take this hidden branch, the same
                // as a missing icon or label.
                !show ||
                        responseStatus?.run { getIcon() != null && getLabel() != null } != true -> isVisible =
                    false

                else -> {
                    // This cannot throw, because the first branch already caught a null status.
                    val status = requireNotNull(responseStatus)
                    // The color string from the response status is parsed, with a default color
                    // used as fallback.
                    setTextColor(ItemColors.parseColorOrDefault(context, data.responseStatus?.getColor()))
                    isVisible = true
                    // The row shows the status icon text, not its label.
                    text = status.getIcon() ?: "/"
                }
            }
        }
    }

}
