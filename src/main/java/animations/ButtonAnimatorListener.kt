package animations

import action.ConnectionRequestAction
import animation.ActionAnimationListener
import animation.resetAnimation
import com.airbnb.lottie.LottieAnimationView

/** A Lottie action button's listener for one run of its animation: [onStart] when it starts, [onEnd] when it ends. */
open class ButtonAnimatorListener(
    button: LottieAnimationView,
    onAction: (ConnectionRequestAction) -> Unit,
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {},
) : ActionAnimationListener(button, onAction, onStart, onEnd)

/** Runs the button's animation from its first frame, as [resetAnimation] does. */
fun LottieAnimationView.runAnimation() = resetAnimation()
