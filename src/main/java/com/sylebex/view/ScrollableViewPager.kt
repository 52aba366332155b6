/*
 * Adds a switch to ViewPager that, when off, makes the pager neither intercept nor handle touch
 * events. Swipes then cannot change the page, while code can still change it.
 */
package com.sylebex.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScrollableViewPager(context : Context, attrs : AttributeSet?) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Short-circuits, so when paging is off the superclass is never consulted and touches stay
        // with the child views.
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(enabled : Boolean) {
        isPagingEnabled = enabled
    }
}
