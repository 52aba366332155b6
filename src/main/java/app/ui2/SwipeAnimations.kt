/*
 * Supplies the animators played when a view enters and when it exits.
 */
package app.ui2

import android.animation.Animator

interface SwipeAnimations {
  fun getEnterAnimator(): Animator
  fun getExitAnimator(): Animator
}
