/*
 * Binds Invitation items to InvitationViewHolder rows. onCreateViewHolder inflates the row and
 * passes it displayAction and appImageLoader, so both lateinit fields must be set before the first
 * row is created. onBindViewHolder passes busy, read-only, current-user and pending state to the
 * holder. A row tap goes to the inherited itemClicks, and an action tap is pushed as an
 * (invitation, action) pair into the relay that actionClicks() exposes.
 */
package app.invitation3

import delegate.ActionClickableDelegate
import delegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.ImageLoader
import attendance3.AttendanceActionHolder.DisplayAction
import com.cilabs.conf.ces.R
import io.reactivex.Observable
import invitations.Invitation
import action.ConnectionRequestAction as ListItemAction
import com.jakewharton.rxrelay2.PublishRelay

class InvitationAdapter :
    AdapterDelegate<Invitation, InvitationViewHolder>(),
    ActionClickableDelegate<Invitation> {

    private val actionClickRelay = PublishRelay.create<Pair<Invitation, ListItemAction>>()

    var isBusy: Boolean = false
        private set

    var isReadOnly: Boolean = false
        private set

    var currentUserId: String? = null
    var pendingId: String? = null
    /**
     * hide() hands out a view of the relay that subscribers cannot push values into.
     */
    override fun actionClicks(): Observable<Pair<Invitation, ListItemAction>> = actionClickRelay.hide()

    override fun isForViewType(item: Invitation, items: List<Invitation>, position: Int): Boolean = true

    override fun onBindViewHolder(
        item: Invitation,
        holder: InvitationViewHolder,
        payloads: MutableList<Any>,
    ) {
        // A row whose invitation has no invitee gets no binding and no listeners.
        item.invitee?.run {
            val isCurrentUser = currentUserId == id
            holder.bindItem(item, isBusy, isCurrentUser)
            holder.itemView.setOnClickListener { itemClicks.accept(item) }
            // For example, when pendingId equals this invitee's id, only this row's actions are
            // disabled and other rows stay enabled.
            holder.bindActions(
                enabled = !isReadOnly &&
                        !isBusy &&
                        this.id != pendingId
            ) { action ->
                actionClickRelay.accept(item to action)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): InvitationViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.invitation_list_item,
            parent,
            false
        )
        return InvitationViewHolder(itemView, displayAction, appImageLoader)
    }

    lateinit var appImageLoader: ImageLoader

    lateinit var displayAction: DisplayAction
}
