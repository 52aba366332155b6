/*
 * Draws a scanner overlay that dims the screen outside a square frame, outlines the frame with a
 * rounded white stroke, and moves a horizontal line up and down inside it. Each onDraw recomputes
 * the frame from the display size and the tab-height dimension, paints the overlay, then draws the
 * line at scanLinePosition. The first draw starts a ValueAnimator that changes scanLinePosition
 * and invalidates only the frame area, which causes the next onDraw. The animating flag stops
 * later draws from restarting the animator, and detaching the view cancels it and clears the flag.
 */
package com.sylebex.ui.feature.qrscan.scan

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R
import java.util.concurrent.TimeUnit
import kotlin.math.min

class ViewFinderScanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskColor = ContextCompat.getColor(context, R.color.black)
    private val frameColor = ContextCompat.getColor(context, R.color.white)
    private var scanLinePosition = 0f
    private var animator: ValueAnimator? = null
    private var framingRect: Rect? = null
    /**
     * Set only by startAnimation and cleared only by stopAnimation, so the animator keeps the rect
     * it was started with.
     */
    private var animating = false

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        framingRect = getFramingRect()
        this.framingRect?.let {
            drawOverlay(canvas, it)
            drawScanLine(canvas, it)
        }
    }

    /**
     * Sized from the display metrics, not the view's own size, so the frame assumes the view fills
     * the screen width.
     */
    private fun getFramingRect(): Rect {
        val display = resources.displayMetrics
        val width = display.widthPixels
        val height = display.heightPixels

        // Square frame sized from the smaller screen dimension
        val screenResolution = Point(width, height)
        val minDimension = min(screenResolution.x, screenResolution.y)
        // For a 1080x2340 display, minDimension is 1080 and the frame side is 675.
        val frameSize = computeFrameSize(minDimension, 240, 1200)

        // Centres the frame horizontally, for example (1080 - 675) / 2 = 202.
        val left = (screenResolution.x - frameSize) / 2

        // Get the discover_tab_height dimension
        val tabHeight = context.resources.getDimensionPixelSize(R.dimen.discover_tab_height)

        // Frame starts just below the tab bar
        val top = tabHeight

        val framingRect = Rect(left, top, left + frameSize, top + frameSize)

        "Calculated framing rect: $framingRect"
        return framingRect
    }

    /**
     * Takes five eighths of the smaller dimension using integer division, then clamps it to [min,
     * max], for example 300 gives 187, which is raised to 240.
     */
    private fun computeFrameSize(minDimension: Int, min: Int, max: Int) =
        with(5 * minDimension / 8) {
            if (this < min) {
                min
            } else if (this > max) {
                max
            } else {
                this
            }
        }

    private fun drawOverlay(canvas: Canvas, framingRect: Rect) {
        val viewWidth = canvas.width
        val viewHeight = canvas.height

        // Dim everything outside the framing rect
        paint.color = maskColor
        // Set after the colour because setting the colour also replaces the alpha, and 100 out of
        // 255 only partly dims the area.
        paint.alpha = 100

        // Top rect
        canvas.drawRect(
            0f, 0f,
            viewWidth.toFloat(), framingRect.top.toFloat(),
            paint
        )

        // Left rect
        canvas.drawRect(
            0f, framingRect.top.toFloat(),
            framingRect.left.toFloat(), framingRect.bottom.toFloat() + 1,
            paint
        )

        // Right rect
        canvas.drawRect(
            framingRect.right.toFloat() + 1, framingRect.top.toFloat(),
            viewWidth.toFloat(), framingRect.bottom.toFloat() + 1,
            paint
        )

        // Bottom rect
        canvas.drawRect(
            0f, framingRect.bottom.toFloat() + 1,
            viewWidth.toFloat(), viewHeight.toFloat(),
            paint
        )

        // Draw rounded rect around the framing rect
        paint.alpha = 0
        paint.color = frameColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 10f

        val cornerRadius = 15f
        canvas.drawRoundRect(
            framingRect.left.toFloat(), framingRect.top.toFloat(),
            framingRect.right.toFloat(), framingRect.bottom.toFloat(),
            cornerRadius, cornerRadius, paint
        )

        // The paint is shared, so the style goes back to FILL so that the scan line in
        // drawScanLine is filled rather than stroked.
        paint.style = Paint.Style.FILL
    }

    private fun drawScanLine(canvas: Canvas, framingRect: Rect) {
        paint.color = frameColor
        // Called on every draw but returns at once after the first start, so the animation is not
        // restarted each frame.
        startAnimation(framingRect)

        // A bar 5 px tall around scanLinePosition, inset slightly from the frame's left and right
        // edges.
        canvas.drawRect(
            framingRect.left.toFloat() + 2, scanLinePosition - 2,
            framingRect.right.toFloat() - 1, scanLinePosition + 3,
            paint
        )
    }

    private fun startAnimation(rect: Rect) {
        if (animating) return

        stopAnimation()
        animating = true

        // Runs from bottom to top in one second, then REVERSE brings it back down, repeating
        // without end.
        animator = ValueAnimator.ofFloat(rect.bottom.toFloat(), rect.top.toFloat()).apply {
            duration = TimeUnit.SECONDS.toMillis(1L)
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                onAnimationUpdate(it.animatedValue, rect)
            }
            start()
        }
    }

    private fun stopAnimation() {
        animator?.let {
            it.removeAllUpdateListeners()
            it.cancel()
            animator = null
            // Only reset when an animator exists, so a detach before any draw leaves the flag
            // unchanged.
            animating = false
        }
    }

    private fun onAnimationUpdate(value: Any, rect: Rect) {
        // The cast holds because the animator was built with ofFloat.
        scanLinePosition = value as Float
        // The 6 px margin covers the half of the 10 px frame stroke that lies outside the rect,
        // and postInvalidate schedules the redraw on the UI thread.
        postInvalidate(rect.left - 6, rect.top - 6, rect.right + 6, rect.bottom + 6)
    }
}
