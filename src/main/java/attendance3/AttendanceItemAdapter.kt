package attendance3

import android.view.LayoutInflater
import android.view.ViewGroup
import action.ConnectionRequestAction as ListItemAction
import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import app.image.ImageLoader
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import schedule2.Identifiable

/**
 * Delegate for Attendance items in a list of Identifiable. Each row shows a chat action that can
 * be hidden per item.
 */
class AttendanceItemAdapter<T : Identifiable> : AdapterDelegate<T, AttendanceActionHolder<T>>(), ActionClickableDelegate<T> {
    lateinit var appImageLoader: ImageLoader
    var readOnly = false

    /** The settings above under the names that the global search list sets them by. */
    fun setImageLoader(imageLoader: ImageLoader) {
        appImageLoader = imageLoader
    }

    /** [readOnly] under the name that the mutual connections list sets it by: no chat action on the rows. */
    var shouldHideChat: Boolean by this::readOnly

    @set:JvmName("assignReadOnly")
    var isReadOnly: Boolean by this::readOnly
    var currentUserId: String? = null
    /** Whether the connection count or the topic tags may be shown for each attendance **/
    var actionsEnabled = true

    /**
     * Each emission pairs the clicked item with the action that was tapped.
     */
    override fun actionClicks(): Observable<Pair<T, ListItemAction>> = actionClickRelay.hide()

    private val actionClickRelay = PublishRelay.create<Pair<T, ListItemAction>>()

    // Looked up by attendance id on bind; used as the connection count when the attendance has none of its own
    private val positions = mutableMapOf<String, Int>()

    override fun isForViewType(item: T, items: List<T>, position: Int) = item is Attendance

    override fun onBindViewHolder(item: T, holder: AttendanceActionHolder<T>, payloads: MutableList<Any>) {
        // isForViewType already limits this delegate to Attendance items, so any other item here
        // is a binding error.
        if (item !is Attendance) {
            throw IllegalArgumentException("Wrong type to bind: $item")
        }
        super.onBindViewHolder(item, holder, payloads)
        // The value from positions is null when the id has no entry. In that case only the
        // attendance's own connection count can make the count visible.
        holder.bindAdditionalInformation(positions[item.id], item, actionsEnabled)
        // The chat action is offered only when the adapter is not read-only and the row is not the
        // current user.
        holder.bindActions(item.id != currentUserId && !readOnly) {
            actionClickRelay.accept(item to it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): AttendanceActionHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.attendance_list_item, parent, false)
        return AttendanceActionHolder(view, appImageLoader, AttendanceActionHolder.DisplayAction.CHAT)
    }
}
