/*
 * Animates an expanded copy of an avatar from the avatar's on-screen bounds up to the container's
 * bounds, and back down when the copy is tapped. A click on the avatar calls expand, which
 * measures both rects, widens the start rect with computeScale, hides the avatar, and runs the set
 * built by createExpandAnimator. expand then wires the copy's click to collapse, which reuses the
 * same start rect and scale with createCollapseAnimator. The animator field is shared by both
 * paths and blocks a new animation while one runs; listener callbacks fire when each set starts.
 */
package app.profile

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

class AvatarExpandAnimator(
    private val container: View,
    private val avatar: View,
    private val expandedAvatar: ImageView,
    private val duration : Long = 300) {

    /**
     * Non-null while an expand or collapse set is running; end or cancel listeners reset it to
     * null.
     */
    private var animator: AnimatorSet? = null
    /**
     * Optional callbacks; this class calls only onExpandStart and onCollapseStart, each from its
     * set's start.
     */
    private var listener : ExpandListener? = null


    init {
        avatar.setOnClickListener { onAvatarClick(it)}
    }

    private fun onAvatarClick(view: View) {
        expand()
    }

    /**
     * Returns the scale at which the final bounds, scaled about their top-left corner, match the
     * start bounds along one axis. Example: start 100x100, final 1000x2000. The final aspect 0.5
     * is not wider than 1.0, so scale = 100 / 1000 = 0.1, and the start height would widen from
     * 100 to 200 (delta 50 on each side). The widened bounds are written back into startBounds;
     * finalBounds stays as it was.
     */
    private fun computeScale(startBounds: Rect, finalBounds: Rect): Float {
        val startBoundsF = RectF(startBounds)
        val finalBoundsF = RectF(finalBounds)

        // The scale is the ratio of the start size to the final size, taken along the
        // dimension that matches the final bounds' aspect ratio.
        val expandedScale: Float
        // Compares aspect ratios with Float division, so a zero height gives Infinity or NaN here
        // rather than an exception.
        if (finalBoundsF.width() / finalBoundsF.height() > startBoundsF.width() / startBoundsF.height()) {
            // Extend start bounds horizontally
            expandedScale = startBoundsF.height() / finalBoundsF.height()
            val startWidth = expandedScale * finalBoundsF.width()
            // Horizontal example: start 100x100, final 2000x1000 gives aspect 2 > 1, scale 0.1,
            // startWidth 200, delta 50, so left moves by -50 and right by +50; toInt truncates any
            // half pixel.
            val deltaWidth = ((startWidth - startBoundsF.width()) / 2).toInt()
            startBoundsF.left -= deltaWidth.toFloat()
            startBoundsF.right += deltaWidth.toFloat()

        } else {
            // Extend start bounds vertically
            expandedScale = startBoundsF.width() / finalBoundsF.width()
            val startHeight = expandedScale * finalBoundsF.height()
            val deltaHeight = ((startHeight - startBoundsF.height()) / 2).toInt()
            startBoundsF.top -= deltaHeight.toFloat()
            startBoundsF.bottom += deltaHeight.toFloat()
        }

        // Writes the widened rect back into the caller's Rect, which expand then uses both as the
        // animation start and as the later collapse target.
        startBoundsF.round(startBounds)
        return expandedScale
    }

    private fun createExpandAnimator(
        startBounds: Rect,
        finalBounds: Rect,
        expandedScale: Float
    ): AnimatorSet {
        val set = AnimatorSet()
        // X and Y move the copy's top-left corner between the two rects, while the scale grows
        // from expandedScale to 1 about the top-left pivot set in expand.
        set.play(ObjectAnimator.ofFloat(expandedAvatar, View.X, startBounds.left.toFloat(), finalBounds.left.toFloat()))
           .with(ObjectAnimator.ofFloat(expandedAvatar, View.Y, startBounds.top.toFloat(), finalBounds.top.toFloat()))
           .with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_X, expandedScale, 1f))
           .with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_Y, expandedScale, 1f))

        return set
    }

    /**
     * Each ObjectAnimator gets only an end value, so it animates from the copy's current property
     * value back to the widened start rect and scale.
     */
    private fun createCollapseAnimator(startBounds: Rect, expandedScale: Float): AnimatorSet {
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(expandedAvatar, View.X, startBounds.left.toFloat()))
            .with(ObjectAnimator.ofFloat(expandedAvatar, View.Y, startBounds.top.toFloat()))
            .with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_X, expandedScale))
            .with(ObjectAnimator.ofFloat(expandedAvatar, View.SCALE_Y, expandedScale))

        return set
    }

    private fun expand() {

        // Ignores clicks while any animation is running.
        if(animator != null) {
            return
        }

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()


        // Subtracting the container's global offset puts both rects in coordinates whose origin is
        // the container's top-left corner.
        avatar.getGlobalVisibleRect(startBounds)
        container.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        // startBounds is widened in place by this call before it is used below.
        val expanedScale = computeScale(startBounds, finalBounds)


        // Hide the avatar and show the expanded copy in its place.
        avatar.alpha = 0f
        expandedAvatar.visibility = View.VISIBLE


        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        expandedAvatar.pivotX = 0f
        expandedAvatar.pivotY = 0f


        val set = createExpandAnimator(startBounds, finalBounds, expanedScale)
        set.duration = duration
        set.interpolator = DecelerateInterpolator()
        // Three listeners are attached: the first notifies the listener at start, the second
        // clears animator on end, and the third clears it on cancel; a cancelled expand leaves the
        // avatar hidden and the copy visible.
        set.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
                listener?.onExpandStart()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        set.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: android.animation.Animator) {
            }

            override fun onAnimationEnd(animator: android.animation.Animator) {
                this@AvatarExpandAnimator.animator = null
            }

            override fun onAnimationCancel(animator: android.animation.Animator) {
            }

            override fun onAnimationStart(animator: android.animation.Animator) {
            }
        } )
        set.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: android.animation.Animator) {
            }

            override fun onAnimationEnd(animator: android.animation.Animator) {
            }

            override fun onAnimationCancel(animator: android.animation.Animator) {
                this@AvatarExpandAnimator.animator = null
            }

            override fun onAnimationStart(animator: android.animation.Animator) {
            }
        } )
        set.start()
        // Holding the set makes later expand or collapse calls return early until a listener
        // clears it.
        animator = set

        //add click back to expanded avatar
        expandedAvatar.setOnClickListener() {
            collapse(startBounds, expanedScale, it)
        }
    }

    /**
     * Returns early if an expand or collapse is still running, so a tap on the copy during
     * expansion does nothing.
     */
    private fun collapse(startBounds: Rect, expandedScale: Float, view: View) {
        if(animator != null) {
            return
        }

        val set = createCollapseAnimator(startBounds, expandedScale)
        set.duration = duration
        set.interpolator = DecelerateInterpolator()
        set.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
                listener?.onCollapseStart()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        set.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: android.animation.Animator) {
            }

            override fun onAnimationEnd(animator: android.animation.Animator) {
            }

            // A cancelled collapse restores the same state as a finished one, so the avatar never
            // stays hidden after the copy is gone.
            override fun onAnimationCancel(animator: android.animation.Animator) {
                //reset everything
                avatar.alpha = 1f
                expandedAvatar.visibility = View.GONE
                this@AvatarExpandAnimator.animator = null
            }

            override fun onAnimationStart(animator: android.animation.Animator) {
            }
        })
        set.addListener(object: android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: android.animation.Animator) {
            }

            // After collapsing, the avatar is shown again, the copy is removed from layout, and
            // animator is cleared so the next avatar click can expand.
            override fun onAnimationEnd(animator: android.animation.Animator) {
                avatar.alpha = 1f
                expandedAvatar.visibility = View.GONE
                this@AvatarExpandAnimator.animator = null
            }

            override fun onAnimationCancel(animator: android.animation.Animator) {
            }

            override fun onAnimationStart(animator: android.animation.Animator) {
            }
        } )
        set.start()
        animator = set
    }

    fun clearListener() {
        listener = null
    }

    fun setListener(listener : ExpandListener) {
        this.listener = listener
    }

    /**
     * onExpandStart and onCollapseStart are called from the start callbacks of the expand and
     * collapse sets.
     */
    interface ExpandListener {
        fun onExpandStart()
        fun onReset()
        fun canCollapse() : Boolean
        fun onCollapseStart()
    }
}
