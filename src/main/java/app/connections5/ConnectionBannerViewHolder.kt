/*
 * Shows one pending connection request as a banner row with accept and reject buttons, and
 * animates the row away once the user picks an action. The first accept plays the button's Lottie
 * animation and asks for confirmation in a dialog, tracked by the shared isWarningConnectShown
 * value. Once the warning has been confirmed, an accept reports approval at once and slides the
 * row up after the button animation. Reject reports the action and slides the row down while
 * fading it out. Both exit animations end by calling the callback stored by bindClickListeners, so
 * that method must run before any click, and clicks are ignored while any animation runs.
 */
package app.connections5

import action.ConnectionRequestAction as ListItemAction
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import animations.AnimationListenerAdapter
import animations.ButtonAnimatorListener
import animations.runAnimation
import cancelable.AnimationCancelable
import com.airbnb.lottie.LottieAnimationView
import com.cilabs.conf.ces.R
import config.RemoteConfig
import connection.ConnectionRequest
import app.image.ImageLoader
import attendance3.PersonViewHolder
import app.util.DialogHelper
import app.value.ValueHolder

class ConnectionBannerViewHolder(
    view: View, private val isWarningConnectShown: ValueHolder<Boolean>,
    private val dialogUtils: DialogHelper,
    private val remoteConfigController: RemoteConfig,
    imageLoader: ImageLoader
) : PersonViewHolder<ConnectionRequest>(view, imageLoader), AnimationCancelable {

    private val acceptButton = itemView.findViewById<View>(R.id.newConnectionBannerItemAcceptButton) as LottieAnimationView
    private val rejectButton = itemView.findViewById<View>(R.id.newConnectionBannerItemRejectButton) as ImageView
    private val itemClickView = itemView.findViewById<View>(R.id.newConnectionBannerItemClickView) as View
    private val rootLayout = itemView.findViewById<View>(R.id.newConnectionBannerItemRootLayout) as View

    /**
     * Replaced on each accept or reject click with the callback passed to bindClickListeners; the
     * no-op default means an animation ending before any click reports nothing.
     */
    private var onAnimationEnd: () -> Unit = NoOpAnimationEnd

    /**
     * Twice the row height upward, e.g. a 120 px row gives -240, so the row ends fully above its
     * own bounds.
     */
    private fun getExitOffset() = (-rootLayout.height * 2).toFloat()

    private fun getEnterOffset() = (rootLayout.height * 2).toFloat()

    private fun getSlideAnimation(): Animation = slideOutAnimation
    // Named apart from the getter of fadeSlideAnimation below, which has the same JVM name.
    @JvmName("fadeSlideAnimationOf")
    private fun getFadeSlideAnimation() = fadeSlideAnimation

    /**
     * Built on first use, so the offset comes from the row height at that moment and stays fixed
     * for every later item bound to this holder; fillAfter keeps the row at its final off-screen
     * position after it ends.
     */
    private val slideOutAnimation by lazy {
        TranslateAnimation(0f, 0f, 0f, getExitOffset()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            fillAfter = true
            setAnimationListener(TranslateEndListener(this@ConnectionBannerViewHolder))
        }
    }

    /**
     * Reject exit: moves down two row heights while fading from full to zero opacity, both over
     * 400 ms; its listener disables the buttons at start and reports the end.
     */
    private val fadeSlideAnimation by lazy {
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, getEnterOffset()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
        }
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
        }
        AnimationSet(true).apply {
            addAnimation(translateAnimation)
            addAnimation(alphaAnimation)
            fillAfter = true
            setAnimationListener(SetAnimationListener(this@ConnectionBannerViewHolder))
        }
    }

    /**
     * True while the Lottie button plays or either exit animation has started but not ended; &&
     * binds tighter than ||, so each start/end pair is checked on its own.
     */
    private fun isAnimating() = acceptButton.isAnimating || getSlideAnimation().hasStarted() && !getSlideAnimation().hasEnded()
            || getFadeSlideAnimation().hasStarted() && !getFadeSlideAnimation().hasEnded()

    private fun setButtonsEnabled(isEnabled: Boolean) {
        acceptButton.isEnabled = isEnabled
        rejectButton.isEnabled = isEnabled
    }

    /**
     * Leaves the row as it was when the request has no sender attendance or person; otherwise
     * fills the person views and re-enables the buttons, which an earlier exit animation may have
     * disabled on this recycled holder.
     */
    override fun bind(data: ConnectionRequest) {
        val attendance = data.fromAttendance ?: return
        val person = attendance.person ?: return
        bindPerson(itemView.context, person)
        bindPersonInfo(person)
        bindAdditionalInformation(null, attendance, false)
        setButtonsEnabled(true)
    }

    /**
     * Sets both listeners again on each bind so they capture the current item's callbacks;
     * onActionClick reports the chosen action, and onAnimationEnd fires when the row's exit
     * animation finishes.
     */
    fun bindClickListeners(onActionClick: (ListItemAction) -> Unit,
                           onAnimationEnd: () -> Unit) {
        acceptButton.setOnClickListener {
            if (!isAnimating()) {
                // Warning not yet confirmed: approval is reported only from the dialog's confirm
                // button; removing listeners first keeps a slide trigger added by an earlier
                // accept from firing on this playback.
                if (!isWarningConnectShown.value) {
                    this.onAnimationEnd = onAnimationEnd
                    acceptButton.removeAllAnimatorListeners()
                    acceptButton.playAnimation()
                    showConfirmDialog(onActionClick)
                } else {
                    // Warning already confirmed: approval is reported before any animation, and
                    // the added listener disables the buttons when the button animation starts and
                    // starts the slide-out when it ends.
                    onActionClick(ListItemAction.CONTACT_APPROVE)
                    this.onAnimationEnd = onAnimationEnd
                    acceptButton.addAnimatorListener(object : ButtonAnimatorListener(acceptButton,
                        IgnoreActionClick, onStart = {
                            // Disabling buttons
                            setButtonsEnabled(false)
                            acceptButton.runAnimation()
                        }, onEnd = {
                            rootLayout.startAnimation(getSlideAnimation())
                        }) {})
                    acceptButton.playAnimation()
                }
            }
        }
        // Reject reports the action immediately; the fade-slide's listener then disables the
        // buttons and calls the stored end callback.
        rejectButton.setOnClickListener {
            if (!isAnimating()) {
                onActionClick(ListItemAction.CONTACT_REJECT)
                this.onAnimationEnd = onAnimationEnd
                rootLayout.startAnimation(getFadeSlideAnimation())
            }
        }
    }

    /**
     * Confirm sets the shared flag so later accepts skip this dialog, reports approval and slides
     * the row out; cancel stops the accept animation and rewinds it to progress 0 so the button
     * looks untouched and can be tapped again.
     */
    private fun showConfirmDialog(onActionClick: (ListItemAction) -> Unit) {
        dialogUtils.showTitledDialog(
            message = remoteConfigController.connectionAttendanceWarning,
            confirmAction = {
                isWarningConnectShown.value = true
                onActionClick(ListItemAction.CONTACT_APPROVE)
                rootLayout.startAnimation(getSlideAnimation())
            },
            cancelAction = {
                with(acceptButton) {
                    cancelAnimation()
                    progress = 0f
                }
            },
            positiveStringRes = R.string.ok,
            negativeStringRes = R.string.cancel
        )
    }

    fun setItemClickListener(onItemClick: () -> Unit) {
        itemClickView.setOnClickListener { onItemClick() }
    }

    /**
     * Cancels only the two exit animations; the Lottie accept animation is left as is.
     */
    override fun cancelAnimations() {
        getSlideAnimation().cancel()
        getFadeSlideAnimation().cancel()
    }

    /**
     * Forwards the slide-out's end to whichever callback the holder holds at that moment.
     */
    class TranslateEndListener(private val holder: ConnectionBannerViewHolder) : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            holder.onAnimationEnd()
        }
    }

    /**
     * Besides reporting the end, disables both buttons as soon as the fade-slide starts.
     */
    class SetAnimationListener(private val holder: ConnectionBannerViewHolder) : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            holder.onAnimationEnd()
        }

        override fun onAnimationStart(animation: Animation?) {
            holder.setButtonsEnabled(false)
        }
    }

    /**
     * Action callback that drops every action, handed to the button listener because approval was
     * already reported.
     */
    object IgnoreActionClick : (ListItemAction) -> Unit {
        override fun invoke(action: ListItemAction) {}
    }

    /**
     * Default end callback, used until a click stores a real one.
     */
    object NoOpAnimationEnd : () -> Unit {
        override fun invoke() {}
    }
}
