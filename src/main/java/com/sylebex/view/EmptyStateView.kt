/*
 * Shows an empty-state screen with a logo, a title and a message, inflated from a layout into this
 * FrameLayout, plus a swipe-to-refresh container whose state is forwarded through thin wrappers.
 * Every accessor looks up its child by id on each call instead of caching it. setEmptyScreenState
 * fills title, message and logo from an EmptyStateType, and the refreshingEnabled attribute is
 * applied once at construction.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.emptystate.EmptyStateType
import extensions.getStyledAttributes
import com.cilabs.conf.ces.R

class EmptyStateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's children sit directly under this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this, true)
        attrs?.applyStyledAttributes()
    }

    fun isRefreshing(): Boolean = findViewById<PrimarySwipeRefreshLayout>(R.id.emptySwipeRefresh).isRefreshing

    var logo: Drawable
        get() = findViewById<ImageView>(R.id.emptyLogo).drawable
        set(value) {
            findViewById<ImageView>(R.id.emptyLogo).setImageDrawable(value)
        }

    var message: CharSequence
        get() = findViewById<TextView>(R.id.emptyMessage).text
        set(value) {
            findViewById<TextView>(R.id.emptyMessage).apply {
                text = value
                // Blank text, including whitespace only, hides the view with GONE so it takes no
                // space.
                visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
            }
        }

    var title: CharSequence
        get() = findViewById<TextView>(R.id.emptyTitle).text
        set(value) {
            findViewById<TextView>(R.id.emptyTitle).apply {
                text = value
                visibility = if (value.isNotBlank()) View.VISIBLE else View.GONE
            }
        }

    /**
     * Applies the provided [EmptyStateType] instance.
     */
    fun setEmptyScreenState(emptyScreenState: EmptyStateType) {
        // Title and message are always replaced, but the logo only changes when the type returns a
        // drawable; otherwise the previous logo stays.
        title = emptyScreenState.getTitle(context?.resources ?: return)
        message = emptyScreenState.getMessage(context?.resources ?: return)
        val image = emptyScreenState.getImageDrawable(context ?: return)
        if (image != null) {
            logo = image
        }
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        findViewById<PrimarySwipeRefreshLayout>(R.id.emptySwipeRefresh).setOnRefreshListener(listener)
    }

    fun setRefreshing(refreshing: Boolean) {
        findViewById<PrimarySwipeRefreshLayout>(R.id.emptySwipeRefresh).setRefreshing(refreshing)
    }

    fun setRefreshingEnabled(enabled: Boolean) {
        findViewById<PrimarySwipeRefreshLayout>(R.id.emptySwipeRefresh).isEnabled = enabled
    }

    private fun AttributeSet.applyStyledAttributes() = getStyledAttributes(context, this, R.styleable.EmptyStateView) {
        // Refreshing stays enabled when the attribute is absent.
        setRefreshingEnabled(getBoolean(R.styleable.EmptyStateView_refreshingEnabled, true))
    }
}
