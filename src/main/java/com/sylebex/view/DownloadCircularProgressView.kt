/*
 * Draws a square, circular download indicator made of a full ring in the background color, an arc
 * for the current progress starting at the top, and a tinted icon in the middle. Layout attributes
 * are read once in the constructor through the property setters, so the stroke widths and shaders
 * on the two paints are set from the start. onMeasure fixes the square side and the arc bounds,
 * onSizeChanged rebuilds the shaders from the new width, and onDraw paints ring, arc and icon in
 * that order. Every public setter invalidates, and the width setters also request layout because
 * the inset of the arc depends on them.
 */
package com.sylebex.view

import com.cilabs.conf.ces.R
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * CustomView that represents download progress
 */
class DownloadCircularProgressView(context: Context, attrs: AttributeSet)
        : View(context, attrs) {

    companion object {
        private const val DEFAULT_PROGRESS_MAX = 100f
        private const val MIN_PROGRESS = 0f
        /**
         * In Canvas arc angles, which run clockwise from three o'clock, 270 degrees is twelve
         * o'clock, so progress grows from the top.
         */
        private const val START_ANGLE = 270f
        private const val FULL_CIRCLE_ANGLE = 360f
    }

    private val arcBounds = RectF()

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private var animator: ValueAnimator? = null

    private var viewSize = 0

    private var icon = ContextCompat.getDrawable(context, R.drawable.ic_download)

    var progress = 0f
        set(value) {
            // Values above progressMax are clamped: with a max of 100, setting 150 stores 100 and
            // the listener receives 100. The listener fires on every assignment, including the one
            // made by readAttributes during construction.
            field = if (value <= progressMax) value else progressMax
            onProgressChangeListener?.invoke(field)
            invalidate()
        }

    var progressMax: Float = DEFAULT_PROGRESS_MAX
        set(value) {
            // A negative max is not kept and falls back to 100.
            field = if (value >= MIN_PROGRESS) value else DEFAULT_PROGRESS_MAX
            invalidate()
        }

    /**
     * The initial value is in pixels and is not pushed to the paint; the stroke width on
     * progressPaint is set only when the setter runs, which readAttributes always does.
     */
    var progressBarWidth: Float = resources.getDimension(R.dimen.download_progress_width)
        set(value) {
            // The setter takes dp and stores pixels, so the getter returns a different unit than
            // was assigned; at density 2, assigning 4 stores 8.
            field = value.dpToPx()
            progressPaint.strokeWidth = field
            requestLayout()
            invalidate()
        }

    var backgroundProgressBarWidth: Float = resources.getDimension(R.dimen.download_progress_width)
        set(value) {
            field = value.dpToPx()
            backgroundPaint.strokeWidth = field
            requestLayout()
            invalidate()
        }

    @ColorInt
    var progressBarColor: Int = Color.BLACK
        set(value) {
            field = value
            // Both paints draw through a shader, so a new color only shows once the shader is
            // rebuilt.
            updateProgressShader()
            invalidate()
        }

    @ColorInt
    var iconColorTint: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var backgroundProgressBarColor: Int = Color.GRAY
        set(value) {
            field = value
            updateBackgroundShader()
            invalidate()
        }

    var onProgressChangeListener: ((Float) -> Unit)? = null

    private var startAngle = START_ANGLE

    init {
        readAttributes(context, attrs)
    }

    private fun setStartAngle(degree: Float) {
        var angle = degree + START_ANGLE

        // make sure angle belongs range 0 - 360
        while (angle > FULL_CIRCLE_ANGLE) {
            angle -= FULL_CIRCLE_ANGLE
        }

        startAngle = when {
            angle < 0 -> 0F
            angle > FULL_CIRCLE_ANGLE -> FULL_CIRCLE_ANGLE
            else -> angle
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    /**
     * Both call sites pass the same color at both ends, so the gradient is a flat color spanning 0
     * to the current width.
     */
    private fun createGradient(startColor: Int, endColor: Int) =
            LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ring first, then arc, then icon, so each layer is painted over the one before.
        canvas.drawOval(arcBounds, backgroundPaint)
        drawProgressArc(canvas)
        drawIcon(canvas)
    }

    private fun drawProgressArc(canvas: Canvas) {
        // Example: progress 25 with a max of 50 gives 50 percent and an arc of 180 degrees.
        val percentage = this.progress * 100f / this.progressMax
        val progressInDegrees = FULL_CIRCLE_ANGLE * percentage / 100
        canvas.drawArc(arcBounds, startAngle, progressInDegrees, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get smaller dimension value to use it as viewSize value
        val size = min(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
        // The wider of the two strokes sets the inset so neither stroke is clipped at the edges; a
        // size of 100 with widths 8 and 4 gives bounds from 4 to 96.
        val biggerWidth =
                if (progressBarWidth > backgroundProgressBarWidth) progressBarWidth
                else backgroundProgressBarWidth
        viewSize = size
        val halfProgressBarWidth = (biggerWidth / 2)
        val startPoint = 0 + halfProgressBarWidth
        val endPoint = size - halfProgressBarWidth
        arcBounds.set(startPoint, startPoint, endPoint,
                endPoint)
        // super.onMeasure is not called, so setMeasuredDimension is required here; the view is
        // always square with the smaller side.
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradients span the view width, so they must be rebuilt once the real size is known.
        updateProgressShader()
        updateBackgroundShader()
        invalidate()
    }

    private fun updateProgressShader() {
        progressPaint.shader =
                createGradient(progressBarColor, progressBarColor)
    }

    private fun updateBackgroundShader() {
        backgroundPaint.shader =
                createGradient(backgroundProgressBarColor,
                        backgroundProgressBarColor)
    }

    // The view background color is applied to the background progress bar
    override fun setBackgroundColor(color: Int) {
        // super is not called, so the View's own background stays unchanged and the color reaches
        // the ring through the property setter.
        backgroundProgressBarColor = color
    }

    fun setIconAlpha(alpha: Int) {
        icon?.let {
            it.alpha = alpha
            invalidate()
        }
    }

    fun setIcon(@DrawableRes drawableId: Int) {
        icon = ContextCompat.getDrawable(context, drawableId)
        invalidate()
    }

    private fun drawIcon(canvas: Canvas) {
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource; the current iconColorTint is applied on every draw.
        icon?.mutate()
        icon?.setTint(iconColorTint)
        // The icon fills the middle half of the view; with viewSize 100 its bounds run from 25 to
        // 75.
        val iconSize = viewSize / 4
        icon?.setBounds(iconSize, iconSize, viewSize - iconSize, viewSize - iconSize)
        icon?.draw(canvas)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DownloadCircularProgressBar,
                0, 0).apply {

            progress = getFloat(R.styleable.DownloadCircularProgressBar_progress, progress)
            progressMax = getFloat(R.styleable.DownloadCircularProgressBar_progressMax, progressMax)
            // getDimension returns pixels; converting to dp here and back in the setter keeps the
            // pixel value, since both use the same system density.
            progressBarWidth = pxToDp(getDimension(R.styleable.DownloadCircularProgressBar_progressBarWidth, progressBarWidth))
            backgroundProgressBarWidth = pxToDp(getDimension(R.styleable.DownloadCircularProgressBar_backgroundProgressBarWidth, backgroundProgressBarWidth))
            progressBarColor = getInt(R.styleable.DownloadCircularProgressBar_progressBarColor, progressBarColor)
            backgroundProgressBarColor = getInt(R.styleable.DownloadCircularProgressBar_backgroundProgressBarColor, backgroundProgressBarColor)
            // The tint defaults to the progress color already read above, not to black.
            iconColorTint = getInt(R.styleable.DownloadCircularProgressBar_iconTint, progressBarColor)
        }.recycle()
    }

    /**
     * Uses the system display density rather than this view's own resources.
     */
    private fun pxToDp(px: Float) = px / Resources.getSystem().displayMetrics.density

    private fun Float.dpToPx(): Float {
        return this * Resources.getSystem().displayMetrics.density
    }
}
