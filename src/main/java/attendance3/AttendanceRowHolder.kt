/*
 * Fills an attendance row with avatar, full name, a second line and a status mark. bind reads the
 * person from the row's attendance and stops early when there is none. The second line depends on
 * the organizer flag fixed at construction, and the status view is shown only for a status with
 * both an icon and a label.
 */
package attendance3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.model.user.Person
import app.response.ResponseStatus
import app.ui.util.ItemColors
import com.cilabs.conf.ces.R
import de.hdodenhof.circleimageview.CircleImageView
import app.ui.base.BaseViewHolder

open class AttendanceRowHolder(
        view: View,
        private val imageLoader: ImageLoader,
        private val organizer: Boolean
) : BaseViewHolder<AttendanceRow>(view) {


    private val avatarView: ImageView = itemView.findViewById(R.id.userAvatar)
    private val firstLineText: TextView = itemView.findViewById(R.id.firstLineTextView)
    private val secondLineText: TextView = itemView.findViewById(R.id.secondLineTextView)
    private val statusText: TextView = itemView.findViewById(R.id.itemStatus)

    private fun bindStatus(status: ResponseStatus) {
        val context = itemView.context
        // A status lacking either its icon or its label hides the view, so a half-filled status
        // never shows; otherwise the icon text is shown, coloured from the status colour through
        // ItemColors.
        if (status.getIcon() == null || status.getLabel() == null) {
            statusText.visibility = View.GONE
        } else {
            statusText.setTextColor(ItemColors.parseColorOrDefault(context, status.getColor()))
            statusText.visibility = View.VISIBLE
            statusText.text = status.getIcon() ?: "/"
        }
    }

    /**
     * The default -1 skips the border step, leaving the CircleImageView border as it was; bind
     * here passes no colour, so only the default path runs.
     */
    private fun bindUserAvatar(person: Person, borderColor: Int = -1) {
        val options = ImageLoaderOptions.Builder()
            .setPlaceholder(R.drawable.all_user_placeholder)
            .setError(R.drawable.all_user_placeholder)
            .build()

        imageLoader.load(itemView.context, person.alternateAvatarUrl, avatarView, options)
        if (avatarView is CircleImageView && borderColor != -1) {
            avatarView.borderColor = borderColor
        }
    }

    private fun bindSecondLine(person: Person, highlighted: Boolean) {
        // In organizer mode only highlighted rows get the organizer label and the others get an
        // empty line; outside organizer mode the person's title at company is shown whatever the
        // highlight.
        secondLineText.text = if (organizer) {
            if (highlighted) {
                itemView.context.getText(R.string.calendar_event_organizer)
            } else ""
        } else {
            person.titleAtCompany
        }
    }


    override fun bind(data: AttendanceRow) {
        val person = data.attendance.person ?: return
        bindUserAvatar(person)
        firstLineText.text = person.fullName
        bindSecondLine(person, data.isHighlighted)
        // The status view is hidden when the row carries no status.
        data.status?.let { status ->
            bindStatus(status)
        } ?: run { statusText.visibility = View.GONE }
    }
}
