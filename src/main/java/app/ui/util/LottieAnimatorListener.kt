/*
 * Lets a Lottie animation report its lifecycle. Each animator event passes its configured
 * ConnectionRequestAction, if one is set, to a single handler and then runs the matching optional
 * callback.
 */
package app.ui.util

import android.animation.Animator
import action.ConnectionRequestAction
import com.airbnb.lottie.LottieAnimationView

/**
 * Forwards animator events to optional states and callbacks.
 */
open class LottieAnimatorListener(
    private val view: LottieAnimationView,
    private val function: (ConnectionRequestAction) -> Unit,
    private val startState: ConnectionRequestAction? = null,
    private val endState: ConnectionRequestAction? = null,
    private val cancelState: ConnectionRequestAction? = null,
    private val repeatState: ConnectionRequestAction? = null,
    private val onStartCallback: (() -> Unit)? = null,
    private val onEndCallback: (() -> Unit)? = null,
    private val onCancelCallback: (() -> Unit)? = null,
    private val onRepeatCallback: (() -> Unit)? = null
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        // Cancel and end both rewind the view to its first frame before notifying, so the
        // animation rests at progress 0 afterwards.
        view.progress = 0f
        cancelState?.let { function.invoke(it) }
        onCancelCallback?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        view.progress = 0f
        endState?.let { function.invoke(it) }
        onEndCallback?.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Repeat and start leave progress alone. For every event the state goes to function before
        // that event's callback runs.
        repeatState?.let { function.invoke(it) }
        onRepeatCallback?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
        startState?.let { function.invoke(it) }
        onStartCallback?.invoke()
    }
}
