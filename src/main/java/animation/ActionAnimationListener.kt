package animation

import action.ConnectionRequestAction
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Listens to one run of a Lottie action button's animation: [doOnStart] when it starts, [doOnEnd] when it ends, after
 * which it leaves the button. The row's action callback comes along with it; the button's rows report their action in
 * [doOnEnd] (or before the run), so this listener reports none to it.
 */
open class ActionAnimationListener(
    private val button: LottieAnimationView,
    @Suppress("UNUSED_PARAMETER") onAction: (ConnectionRequestAction) -> Unit,
    private val doOnStart: () -> Unit = {},
    private val doOnEnd: () -> Unit = {},
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        doOnStart()
    }

    override fun onAnimationEnd(animation: Animator) {
        button.removeAnimatorListener(this)
        doOnEnd()
    }
}

/** Starts the button's animation over from its first frame. */
fun LottieAnimationView.resetAnimation() {
    progress = 0f
}
