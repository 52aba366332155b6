/*
 * Binds a person's avatar, name and job line to a list row whose items must be Attendance objects,
 * and adds a third area that shows either a connection count or topic tags. bind rejects any other
 * item type with IllegalArgumentException and binds nothing when the attendance has no person. The
 * adapter calls bindAdditionalInformation separately after bind, and it picks between count and
 * tags. The avatar and person helpers are protected for subclasses such as AttendanceActionHolder.
 */
package attendance3

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.conference.topics2.ConferenceTopic
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.model.user.Person
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.sylebex.view.conferencetopic.ConferenceTopicsList
import de.hdodenhof.circleimageview.CircleImageView
import schedule2.Identifiable
import ui.schedule.TopicTagsBinder
import app.ui.base.BaseViewHolder

open class PersonViewHolder<T : Identifiable>(
    view: View,
    private val imageLoader: ImageLoader
) : BaseViewHolder<T>(view) {

    private val pictureView: ImageView = itemView.findViewById(R.id.item_picture)
    private val titleText: TextView = itemView.findViewById(R.id.item_title_text)
    val subText: TextView = itemView.findViewById(R.id.item_sub_text)
    val subSubText: TextView? = itemView.findViewById(R.id.item_sub_sub_text)
    val tagsLayout: ConferenceTopicsList = itemView.findViewById(R.id.item_tags_layout)

    /**
     * The order of checks sets priority: disabled hides both areas, a connection count wins over
     * tags, tags show only when no count applies, and nothing shows otherwise. Example: own count
     * 0, connectionCount null and two topics give the tag list.
     */
    fun bindAdditionalInformation(connectionCount: Int?, attendance: Attendance, enabled: Boolean = true) {
        val value = attendance.mutualConnectionsCount
        val topics = attendance.getAllTopics()
        if (!enabled) {
            tagsLayout.visibility = View.GONE
            subSubText?.visibility = View.GONE
        } else if (hasConnections(connectionCount, value)) {
            tagsLayout.visibility = View.GONE
            subSubText?.visibility = View.VISIBLE
            setConnectionCount(connectionCount, value)
        } else if (hasTags(topics)) {
            tagsLayout.visibility = View.VISIBLE
            subSubText?.visibility = View.GONE
            TopicTagsBinder.bindTopicTags(tagsLayout, topics)
        } else {
            tagsLayout.visibility = View.GONE
            subSubText?.visibility = View.GONE
        }
    }

    private fun setConnectionCount(connectionCount: Int?, i: Int) {
        subSubText?.let {
            // The attendance's own count wins when positive; for example, an own count of 0 with
            // connectionCount 3 gives 3. The fallback to 0 here only picks the plural form.
            val count = if (i > 0) i else connectionCount
            val formatString = itemView.context.resources.getQuantityString(R.plurals.discover_number_connections, count
                ?: 0)
            it.text = String.format(formatString, count)
        }
    }

    private fun hasTags(list: List<ConferenceTopic>) = list.isNotEmpty()

    /**
     * True when the passed count is at least 1 or the attendance's own count is positive, so zero
     * or null from both sources means no count line.
     */
    private fun hasConnections(connectionCount: Int?, i: Int) = (connectionCount != null && connectionCount >= 1) || i > 0

    override fun bind(data: T) {
        if (data !is Attendance) {
            throw IllegalArgumentException("Wrong type: $data")
        }
        val person = data.person ?: return
        bindPerson(itemView.context, person)
        bindUserAvatar(person)
    }

    protected fun bindPerson(context: Context, person: Person) {
        // Show the title
        titleText.text = person.fullName

        // Get job title + company to make the sub text
        val jobTitle = person.jobTitle
        val companyName = person.companyName
        val hasJobTitle = !jobTitle.isNullOrEmpty()
        val hasCompany = !companyName.isNullOrEmpty()
        // Both parts go through the combined format string; one part alone is used as it is, e.g.
        // a job title with an empty company gives just the job title; neither gives an empty text,
        // which hides subText below.
        val subTitle = when {
            hasJobTitle && hasCompany ->
                context.getString(R.string.timeslot_similar_talk_info_format, person.jobTitle, person.companyName)
            hasJobTitle -> jobTitle.orEmpty()
            hasCompany -> companyName.orEmpty()
            else -> ""
        }
        subText.text = subTitle

        // Show/hide the sub-text
        subText.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** [bindUserAvatar] with no border, under the name the connection request rows call it by. */
    protected fun bindPersonInfo(person: Person) = bindUserAvatar(person)

    /**
     * A null borderColor leaves the border untouched; a colour is applied only when the picture
     * view is a CircleImageView.
     */
    protected fun bindUserAvatar(person: Person, borderColor: Int? = null) {
        val options = ImageLoaderOptions.Builder()
            .setPlaceholder(R.drawable.all_user_placeholder)
            .setError(R.drawable.all_user_placeholder)
            .build()

        imageLoader.load(itemView.context, person.alternateAvatarUrl, pictureView, options)
        if (pictureView is CircleImageView && borderColor != null) {
            pictureView.borderColor = borderColor
        }
    }
}
