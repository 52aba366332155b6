/*
 * Provides a panel with one action button and a row of indicator items that mark the current step.
 * `setItemCount` creates the indicators and highlights the first. `setActiveItem` then moves the
 * highlight by restyling the existing children, so it must run after the indicators exist. The
 * button's single click handler checks the enabled state at click time and calls one of two stored
 * listeners. Those listeners can be replaced at any moment without rebinding the button.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylebex.R
import kotlinx.android.synthetic.main.view_progress_component.view.*

class ProgressComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Loaded once on first use; the same Drawable instance is set on every indicator that gets
    // this background.
    private val itemBackground by lazy { context.getDrawable(R.drawable.progress_item_background) }
    private val activeItemBackground by lazy { context.getDrawable(R.drawable.progress_item_active_background) }
    private var enabledClickListener: (() -> Unit)? = null
    private var disabledClickListener: (() -> Unit)? = null

    init {
        // Must run before `initButton`, because the synthetic `progressComponentButton` accessor
        // looks the view up in this inflated hierarchy.
        ViewGroup.inflate(context, R.layout.view_progress_component, this)
        initButton()
    }



    private fun initButton() {
        progressComponentButton.enableClickOverride()
        // The button stays clickable while disabled so the disabled listener can react
        progressComponentButton.setOnClickListener {
            // Evaluated on each click, so a later `setButtonEnabled` call changes which listener
            // runs. If that listener is not set, the click does nothing.
            when (progressComponentButton.isEnabled) {
                true -> enabledClickListener?.invoke()
                else -> disabledClickListener?.invoke()
            }
        }
    }

    private fun applyItemBackground(inflatedView: View, isFilled: Boolean) {
        inflatedView.background = if (isFilled) activeItemBackground else itemBackground
    }

    // Every child is restyled, so exactly one item is highlighted when `index` is in range. For
    // example, with 3 items and index 1, only the middle one is active. With an out-of-range index
    // such as 5, none is highlighted.
    fun setActiveItem(index: Int) {
        val itemCount = progressComponentIndicatorsLayout.childCount
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                applyItemBackground(
                    progressComponentIndicatorsLayout.getChildAt(i),
                    i == index
                )
            }
        }
    }

    // A null argument clears the background through resource 0. Otherwise the drawable is loaded
    // from the given resource.
    fun setBackground(@DrawableRes backgroundResId : Int?) {
        if (backgroundResId == null) {
            setBackgroundResource(0)
        } else {
            background = ContextCompat.getDrawable(context, backgroundResId);
        }
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        progressComponentButton.isEnabled = isEnabled
    }

    fun setButtonText(text: String) {
        progressComponentButton.setText(text)
    }

    // A null id leaves the current button text unchanged.
    fun setButtonText(@StringRes textId: Int?) {
        if (textId != null) {
            progressComponentButton.setText(textId)
        }
    }

    fun setDisabledButtonClickListener(disabledButtonClickListener: () -> Unit) {
        disabledClickListener = disabledButtonClickListener
    }

    fun setEnabledButtonClickListener(enabledButtonClickListener: () -> Unit) {
        enabledClickListener = enabledButtonClickListener
    }

    // Appends to the indicators already present. Calling it with 3 on a panel that already holds 3
    // gives 6. Zero or a negative count adds nothing.
    fun setItemCount(itemCount: Int) {
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val inflatedView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_progress_indicator, progressComponentIndicatorsLayout, false)
                // Only the first new item gets the active background. The others keep whatever
                // background the item layout gives them.
                if (i == 0) {
                    applyItemBackground(inflatedView, true)
                }
                progressComponentIndicatorsLayout.addView(inflatedView)
            }
        }
    }

    fun setButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            progressComponentButton.showLoading()
        } else {
            progressComponentButton.hideLoading()
        }
    }

}
