package animations

import android.view.animation.Animation

/** A view animation's listener that does nothing on each event, for the listeners that override only the ones they need. */
open class AnimationListenerAdapter : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
