/*
 * A ViewPager that drops any move whose drag runs leftward from the point of the press, so only
 * rightward or still finger movement reaches the paging logic. The press position is kept in
 * lastTouchX, and the intercept and touch paths check each event against it before handing it to
 * ViewPager.
 */
package com.sylebex.ui.common.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class OnlySwipeLeftViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var lastTouchX = 0f

    /**
     * lastTouchX changes only on ACTION_DOWN, so each move is measured from the press rather than
     * from the previous move. Pressed at x=100, a move at 90 gives -10 and is blocked, while a
     * move at 120 gives 20 and passes.
     */
    private fun allowTouch(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // This allows users to swipe to the right.
                ev.x - lastTouchX >= 0
            }
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                true
            }
            else -> true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val wasSwiped = allowTouch(ev)
        return if (wasSwiped) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val wasSwiped = allowTouch(ev)
        return if (wasSwiped) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
