/*
 * Row holder for a connection request that shows the requesting attendee's person details and runs
 * the approve animation and reject button. bind fills the row from the request. bindActions,
 * called separately by the adapter, attaches the two click callbacks.
 */
package app.connectionrequest

import android.view.View
import android.widget.ImageView
import animation.ActionAnimationListener
import animation.resetAnimation
import attendance3.PersonViewHolder
import app.image.ImageLoader
import com.airbnb.lottie.LottieAnimationView
import com.cilabs.conf.ces.R
import connection.ConnectionRequest
import action.ConnectionRequestAction as ListItemAction

class ConnectionRequestViewHolder(view: View, imageLoader: ImageLoader) : PersonViewHolder<ConnectionRequest>(view, imageLoader) {

    private val approveView: LottieAnimationView = itemView.findViewById(R.id.item_approve)
    private val rejectView: ImageView = itemView.findViewById(R.id.item_reject)

    override fun bind(data: ConnectionRequest) {
        // If the request has no attendance, or the attendance has no person, nothing is bound, so
        // a recycled holder keeps the previous item's content.
        val attendance = data.fromAttendance ?: return
        val person = attendance.person ?: return
        val context = itemView.context
        bindPerson(context, person)
        bindPersonInfo(person)

        bindAdditionalInformation(null, attendance, false)
    }

    fun bindActions(onFirstActionClick: () -> Unit, onSecondActionClick: () -> Unit) {
        approveView.setOnClickListener {
            // Taps while the approve animation is already running are ignored.
            if (!approveView.isAnimating) {
                // The approve callback fires only once the animation has finished
                approveView.addAnimatorListener(ActionAnimationListener(approveView, ItemActionIgnorer, doOnStart = { approveView.resetAnimation() }, doOnEnd = { onFirstActionClick() }))
                approveView.playAnimation()
            }
        }
        rejectView.setOnClickListener {
            onSecondActionClick()
        }
    }

    /**
     * No-op handler, passed where the animation listener takes an action callback.
     */
    private object ItemActionIgnorer : (ListItemAction) -> Unit {
        override fun invoke(action: ListItemAction) {
        }
    }


}
