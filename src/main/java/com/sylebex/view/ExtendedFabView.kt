/*
 * Wraps an icon and a text label in a floating action button layout that can be extended, with the
 * label shown, or collapsed, with the label gone, and draws a round badge over its top-right
 * corner. Showing or hiding the badge after layout animates a scale factor between 0 and 1 through
 * an ObjectAnimator on a private property. dispatchDraw draws the badge after the children while
 * it is visible or the animation runs. The badge flag is saved and restored through a
 * BundleSavedState, and setEnabled swaps the text color and the icon resource, which replaces any
 * icon set from XML.
 */
package com.sylebex.view

import com.cilabs.conf.ces.R
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Property
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import savedstate.BundleSavedState
import androidx.core.view.ViewCompat

class ExtendedFabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Decides the target of the badge animation and, together with isAnimating, whether
     * dispatchDraw draws the badge.
     */
    private var badgeVisible = false

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.badge_border)
    }

    private val borderWidth = resources.getDimension(R.dimen.badge_border_width)

    /**
     * Side of the square the badge circle is drawn in.
     */
    private val collapsedSize = resources.getDimension(R.dimen.extended_fab_spacing)

    /**
     * Only its width and height matter here; drawBadge moves it with offsetTo on every draw.
     */
    private val collapsedBounds = Rect().apply {
        left = 0
        top = 0
        right = collapsedSize.toInt()
        bottom = collapsedSize.toInt()
    }

    private val drawingRect = Rect()

    private val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

    private var animator = ObjectAnimator()

    /**
     * get always returns 0, but ofObject is given explicit start and end values, so the animator
     * does not read it; set stores the scale and schedules a redraw on the next animation frame.
     */
    private val animationProperty = object : Property<ExtendedFabView, Float>(Float::class.java, "animation") {
        override fun get(view: ExtendedFabView) = 0f

        override fun set(view: ExtendedFabView, value: Float) {
            scale = value
            postInvalidateOnAnimation()
        }
    }

    private var scale = 1f

    init {
        inflate(context, R.layout.view_extended_fab, this)
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Clears the will-not-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false)

        context.obtainStyledAttributes(attrs, R.styleable.ExtendedFabView).apply {

            val drawable = getDrawable(R.styleable.ExtendedFabView_eFabIcon)
            if (drawable != null) {
                findViewById<ImageView>(R.id.extendedFabIcon).setImageDrawable(drawable)
            }

            // A missing text attribute leaves the label empty.
            val text = getString(R.styleable.ExtendedFabView_eFabText) ?: ""
            findViewById<TextView>(R.id.extendedFabText).text = text

            // This is the fill color of the inner badge circle, not of the button.
            innerPaint.color = getColor(R.styleable.ExtendedFabView_eFabColor, ContextCompat.getColor(context, R.color.extended_fab_default))
        }
                .recycle()

    }

    /**
     * The initial ObjectAnimator is never started, so this is false until the first badge
     * animation.
     */
    private val isAnimating get() = animator.isRunning

    fun isExtended(): Boolean {
        return findViewById<TextView>(R.id.extendedFabText).visibility == VISIBLE
    }

    fun showBadge() {
        setBadgeVisible(true)
    }

    fun hideBadge() {
        setBadgeVisible(false)
    }

    private fun setColorsForState(enabled: Boolean) {
        if (enabled) {
            findViewById<TextView>(R.id.extendedFabText).setTextColor(context.getColor(R.color.extended_fab_text_enabled))
            findViewById<ImageView>(R.id.extendedFabIcon).setImageResource(R.drawable.ic_extended_fab_enabled)
        } else {
            findViewById<TextView>(R.id.extendedFabText).setTextColor(context.getColor(R.color.extended_fab_text_disabled))
            findViewById<ImageView>(R.id.extendedFabIcon).setImageResource(R.drawable.ic_extended_fab_disabled)
        }
    }

    private fun setExtended(isExtended: Boolean) {
        val layoutParams = findViewById<ImageView>(R.id.extendedFabIcon).layoutParams as ConstraintLayout.LayoutParams
        if (isExtended) {
            // marginStart is the same in both branches; only marginEnd and the label visibility
            // differ.
            layoutParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.extended_fab_spacing)
            layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.extended_fab_icon_margin_end)
            findViewById<TextView>(R.id.extendedFabText).visibility = VISIBLE
        } else {
            layoutParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.extended_fab_spacing)
            layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.extended_fab_spacing)
            findViewById<TextView>(R.id.extendedFabText).visibility = GONE
        }
        // Assigning the params back requests a new layout so the changed margins take effect.
        findViewById<ImageView>(R.id.extendedFabIcon).layoutParams = layoutParams

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state !is BundleSavedState) {
            return
        }
        val savedStateBundle = state.bundles[SHOW_BADGE_KEY]
        // A missing bundle restores the badge as hidden.
        val showBadge = savedStateBundle?.getBoolean(SHOW_BADGE_KEY) ?: false
        badgeVisible = showBadge
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = BundleSavedState(super.onSaveInstanceState())
        // The badge flag is saved in a BundleSavedState around the parent state. SHOW_BADGE_KEY
        // is used both as the bundle key and as its entry key.
        if (superState is BundleSavedState) {
            superState.bundles[SHOW_BADGE_KEY] = bundleOf(SHOW_BADGE_KEY to badgeVisible)
        }
        return superState
    }

    private fun setBadgeVisible(visible: Boolean) {
        // Before layout the flag is only recorded, without animation. Scale stays 1, so dispatchDraw
        // draws the badge once the view is shown.
        if (!ViewCompat.isLaidOut(this)) badgeVisible = visible
        // Calls that repeat the current value do nothing. A running animation is cancelled and the
        // new one starts from a full 0 or 1, not from the current scale.
        if (ViewCompat.isLaidOut(this) && badgeVisible != visible) {
            badgeVisible = visible
            if (isAnimating) animator.cancel()
            val start = if (visible) 0f else 1f
            // When hiding, the flag is already false, so the badge is drawn only while the
            // animator runs, shrinking from 1 to 0.
            val end = if (visible) 1f else 0f
            animateScale(start, end)
        }
    }

    private fun animateScale(from: Float, to: Float) {
        animator = ObjectAnimator.ofObject(this, animationProperty, null, from, to)
                .apply {
                    // The overshoot interpolator passes the end value before settling, so a badge
                    // being shown briefly grows beyond full size.
                    interpolator = INTERPOLATOR
                    duration = animationDuration.toLong()
                    start()
                }
    }

    private fun drawBadge(canvas: Canvas) {
        getDrawingRect(drawingRect)

        // Example: with a width of 200 and a collapsed size of 56 the square starts at 144, so the
        // circle is centered at (172, 28) with radius 28 times scale.
        val x = drawingRect.left + drawingRect.width() - collapsedBounds.width()
        val y = drawingRect.top

        collapsedBounds.offsetTo(x, y)

        val cx = collapsedBounds.centerX().toFloat()
        val cy = collapsedBounds.centerY().toFloat()
        val radius = collapsedBounds.width() / 2f * scale

        canvas.drawCircle(cx, cy, radius, outerPaint)
        // The inner circle is smaller by borderWidth, leaving a ring of the outerPaint color as
        // the border.
        canvas.drawCircle(cx, cy, radius - borderWidth, innerPaint)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Drawing after super puts the badge over the children.
        if (canvas != null && (badgeVisible || isAnimating)) drawBadge(canvas)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner container is enabled or disabled along with this view.
        findViewById<ConstraintLayout>(R.id.extendedFabContainer).isEnabled = enabled
        setColorsForState(enabled)
    }

    fun collapse() {
        setExtended(false)
    }

    fun extend() {
        setExtended(true)
    }

    companion object {
        private const val SHOW_BADGE_KEY = "show_badge"

        private val INTERPOLATOR = OvershootInterpolator()
    }
}
