/*
 * A button made from an inflated layout holding a text label and a progress bar, styled from XML
 * attributes. readAttributes picks one of six preset colour and background pairs by style type, or
 * else a free colour and drawable. It then sets the text, an optional start icon and the label
 * height, and wires clicks. A click reaches the Kotlin callback only when the button counts as
 * enabled (kept in isActivated) or the override flag is set, and never while the progress bar is
 * visible. showLoading and hideLoading toggle that bar, and isLoading reads its visibility.
 */
package com.sylebex.view

import com.cilabs.conf.ces.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar

class ButtonWithLoaderView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(
            context,
            attrs,
            defStyleAttr,
    ) {
        // Kotlin callback stored by setOnClickListener(() -> Unit). The platform click listener
        // from setupClickListener forwards to it through onViewClicked.
        private var onClickListener: (() -> Unit)? = null
        // Label height in pixels, taken from the attributes with a dimension resource as the
        // default. It is written to the label's layout params once the view has been laid out.
        private var textHeight = 0f
        // Once enableClickOverride sets it, it stays true. It lets clicks through while disabled,
        // but not while loading.
        private var clickOverride: Boolean = false

        // Loading is derived from the progress bar's visibility, not stored separately, so
        // showLoading and hideLoading define it.
        val isLoading: Boolean
            get() = findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).visibility == VISIBLE

        init {
            inflate(context, R.layout.view_button_with_loader, this)
            // isActivated holds the enabled state (see isEnabled and setEnabled), so the button
            // starts enabled.
            isActivated = true
            readAttributes(context, attrs)
            // The label height is written only after a layout pass. If none has happened yet, a
            // one-shot listener waits for the first layout change.
            if (this.isLaidOut && !isLayoutRequested) {
                applyTextHeight()
            } else {
                addOnLayoutChangeListener(
                    object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removing the listener first makes the height apply once, not on
                            // every later layout.
                            view.removeOnLayoutChangeListener(this)
                            applyTextHeight()
                        }
                    },
                )
            }
        }

        // Both colours come from one resource. The text gets the full state list, so it can vary
        // by state, while the spinner is tinted with the list's single default colour.
        private fun applyColorStyle(
            @ColorRes colorRes: Int,
            @DrawableRes drawableRes: Int,
        ) {
            findViewById<TextView>(R.id.text).setTextColor(
                resources.getColorStateList(colorRes, context.theme),
            )
            val color = ContextCompat.getColor(context, colorRes)
            findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar)
                .indeterminateTintList = ColorStateList.valueOf(color)

            background = ContextCompat.getDrawable(context, drawableRes)
        }

        // Used when no preset style matches. The same colour tints text and spinner, and a null
        // background clears the view's background.
        private fun applyResolvedStyle(
            @ColorInt color: Int,
            background: Drawable?,
        ) {
            findViewById<TextView>(R.id.text).setTextColor(color)
            findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar)
                .indeterminateTintList = ColorStateList.valueOf(color)
            // The qualifier is needed because the parameter named background shadows the view
            // property.
            this@ButtonWithLoaderView.background = background
        }

        private fun setupClickListener() {
            // The explicit View.OnClickListener selects the platform overload. Calling this
            // class's setOnClickListener(() -> Unit) would only replace the stored callback.
            setOnClickListener(View.OnClickListener { onViewClicked() })
        }

        private fun applyTextHeight() {
            val updateProperties = findViewById<TextView>(R.id.text).layoutParams as ConstraintLayout.LayoutParams
            // Float pixels are truncated, e.g. 47.8 becomes 47.
            updateProperties.height = textHeight.toInt()
            findViewById<TextView>(R.id.text).layoutParams = updateProperties
        }

        private fun onViewClicked() {
            // Example: disabled with the override set and not loading fires the callback; enabled
            // but loading does not; a null callback does nothing.
            if ((isActivated || clickOverride) && !isLoading) onClickListener?.invoke()
        }

        private fun applyStyleType(
            styleType: Int,
            background: Drawable?,
            @ColorInt color: Int,
        ) {
            // Types 0 to 5 use fixed resources and ignore the background and colour attributes. -1
            // (attribute absent) or any other value uses those two, with colour defaulting to
            // white.
            when (styleType) {
                TYPE_PRIMARY_ROUNDED -> applyColorStyle(R.color.button_text_primary, R.drawable.bg_button_primary_rounded)
                TYPE_PRIMARY_STRAIGHT -> applyColorStyle(
                    R.color.button_text_primary,
                    R.drawable.bg_button_primary_straight,
                )
                TYPE_PRIMARY_CONTOUR -> applyColorStyle(
                    R.color.button_text_secondary,
                    R.drawable.bg_button_primary_contour,
                )
                TYPE_SECONDARY_STRAIGHT -> applyColorStyle(
                    R.color.button_text_secondary,
                    R.drawable.bg_button_secondary_straight,
                )
                TYPE_SECONDARY_ROUNDED -> applyColorStyle(
                    R.color.button_text_tertiary,
                    R.drawable.bg_button_secondary_rounded,
                )
                TYPE_SECONDARY_CONTOUR -> applyColorStyle(
                    R.color.button_text_tertiary,
                    R.drawable.bg_button_secondary_contour,
                )
                else -> applyResolvedStyle(
                    color = color,
                    background = background,
                )
            }
        }

        private fun readAttributes(
            context: Context,
            attrs: AttributeSet?,
        ) {
            // The typed array is recycled only after every read below, because values cannot be
            // read from it afterwards.
            val a = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithLoaderView)
            val styleType = a.getInt(R.styleable.ButtonWithLoaderView_bwlv_style_type, -1)
            val background = a.getDrawable(R.styleable.ButtonWithLoaderView_bwlv_background)
            val color = a.getColor(R.styleable.ButtonWithLoaderView_bwlv_color, Color.WHITE)
            textHeight = a.getDimension(
                R.styleable.ButtonWithLoaderView_bwlv_text_height,
                resources.getDimension(R.dimen.button_with_loader_text_height),
            )
            applyStyleType(styleType, background, color)

            val drawableStart = a.getDrawable(R.styleable.ButtonWithLoaderView_bwlv_drawable_start)

            // Compound drawables are replaced only when the attribute is set. Otherwise the label
            // keeps whatever drawables it already has.
            drawableStart?.let {
                findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(
                    /* start = */ drawableStart,
                    /* top = */ null,
                    /* end = */ null,
                    /* bottom = */ null,
                )
            }

            // A missing text attribute gives an empty label rather than null.
            findViewById<TextView>(R.id.text).text = a.getString(R.styleable.ButtonWithLoaderView_bwlv_text).orEmpty()
            a.recycle()
            setupClickListener()
        }

        // setEnabled never calls the platform method, so the view's own enabled flag stays set and
        // clicks still arrive while "disabled". onViewClicked does the gating.
        override fun isEnabled(): Boolean = isActivated

        override fun setEnabled(enabled: Boolean) {
            isActivated = enabled
            // The label is still enabled or disabled so that its colour state list can show the
            // state.
            findViewById<TextView>(R.id.text).isEnabled = enabled
        }

        fun setOnClickListener(onClickWithParamsListener: () -> Unit) {
            this.onClickListener = onClickWithParamsListener
        }

        fun setText(@StringRes resId: Int) {
            setText(context.getString(resId))
        }

        fun enableClickOverride() {
            this.clickOverride = true
        }

        fun hideLoading() {
            // hide() is followed by an explicit GONE because ContentLoadingProgressBar can defer
            // hiding to respect its minimum show time. This way isLoading turns false at once.
            findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar)
                .hide()
            findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar)
                .visibility = View.GONE
        }

        // Made visible directly first, so isLoading is true at once even while show() waits out
        // its own delay.
        fun showLoading() {
            findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar)
                .visibility = View.VISIBLE
            findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar)
                .show()
        }

        // colorRes styles the text and spinner as a preset does. The icon replaces the start
        // drawable and clears the other three sides.
        fun setIconAndText(
            @DrawableRes backgroundDrawableRes: Int,
            @DrawableRes iconRes: Int,
            @ColorRes colorRes: Int,
            @StringRes res: Int,
        ) {
            findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(
                /* start = */ ContextCompat.getDrawable(context, iconRes),
                /* top = */ null,
                /* end = */ null,
                /* bottom = */ null,
            )

            findViewById<TextView>(R.id.text).text = context.getText(res)
            applyColorStyle(colorRes, backgroundDrawableRes)
        }

        fun setText(text: String) {
            findViewById<TextView>(R.id.text).text = text
        }

        // These are compared with the integer read from bwlv_style_type; -1 means the attribute
        // was not set.
        companion object {
            private const val TYPE_PRIMARY_ROUNDED = 0
            private const val TYPE_PRIMARY_STRAIGHT = 1
            private const val TYPE_PRIMARY_CONTOUR = 2
            private const val TYPE_SECONDARY_STRAIGHT = 3
            private const val TYPE_SECONDARY_ROUNDED = 4
            private const val TYPE_SECONDARY_CONTOUR = 5
        }
    }
