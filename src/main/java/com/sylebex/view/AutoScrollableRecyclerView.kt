/*
 * Moves a RecyclerView forward one item at a time on a timer. setupAutoScroll stores the delay and
 * queues a message on a Handler. When the adapter has items, handleMessage calls scrollToNextItem,
 * which starts a smooth scroll and queues the next message, so the loop keeps itself going. A
 * touch pauses the loop: ACTION_DOWN drops any queued message, and ACTION_UP queues a new one
 * after the full delay. The handler reaches the view only through a weak reference.
 */
package com.sylebex.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import java.lang.ref.WeakReference

internal class AutoScrollableRecyclerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : RecyclerView(
            context,
            attrs,
            defStyleAttr,
    ) {
        // Created on first use, so the Handler is built only once a scroll is scheduled or
        // cancelled. It binds to the looper of the thread that first reads it.
        private val scrollHandler by lazy { ScrollHandler(this) }
        // While this is zero, dispatchTouchEvent skips its pause and resume handling.
        // setupAutoScroll is the only place that changes it.
        private var scrollDelayMillis: Long = 0

        private fun createSmoothScroller(targetPosition: Int): StartSnapScroller =
            StartSnapScroller(context).apply {
                setTargetPosition(targetPosition)
            }

        private fun cancelScroll() {
            scrollHandler.removeMessages(RECYCLER_AUTO_SCROLL_MESSAGE)
        }

        // Removing first keeps at most one pending tick, so repeated calls restart the countdown
        // instead of stacking scrolls.
        private fun scheduleScroll() {
            scrollHandler.removeMessages(RECYCLER_AUTO_SCROLL_MESSAGE)
            scrollHandler.sendEmptyMessageDelayed(RECYCLER_AUTO_SCROLL_MESSAGE, scrollDelayMillis)
        }

        fun scrollToNextItem() {
            // With a LinearLayoutManager the target is the item after the first visible one, with
            // no wrap. With a LoopingLayoutManager it wraps by item count: first visible 4 of 5
            // items gives (4+1)%5 = 0. A null or empty adapter counts as size 1, so the modulo
            // never divides by zero and the target is 0. Any other manager targets 0.
            val nextPosition = when (val layoutManager = layoutManager) {
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition() + 1
                is LoopingLayoutManager -> {
                    val size = adapter?.itemCount ?: 1
                    val validSize = (if (size == 0) 1 else size)
                    (layoutManager.findFirstVisibleItemPosition() + 1) % validSize
                }
                else -> 0
            }

            // Without a layout manager nothing is scrolled or queued, and the loop stops.
            // Otherwise the next tick is queued right away, so ticks are spaced from the start of
            // each scroll, not from when its animation ends.
            layoutManager?.let {
                it.startSmoothScroll(createSmoothScroller(nextPosition))
                scrollHandler.sendEmptyMessageDelayed(RECYCLER_AUTO_SCROLL_MESSAGE, scrollDelayMillis)
            }
        }

        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            if (scrollDelayMillis != 0L) {
                when (event?.action) {
                    MotionEvent.ACTION_UP -> scheduleScroll()
                    MotionEvent.ACTION_DOWN -> cancelScroll()
                }
                // Only while auto scroll is on, the parent is asked not to intercept, so the whole
                // gesture, including the UP that restarts the timer, reaches this view.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            return super.dispatchTouchEvent(event)
        }

        fun setupAutoScroll(delay: Long) {
            scrollDelayMillis = delay
            scheduleScroll()
        }

        // SNAP_TO_START lines up the target item's leading edge with the start of the list in
        // horizontal layouts.
        class StartSnapScroller(
            context: Context,
        ) : LinearSmoothScroller(context) {
            // Fixed snap preference for the auto scroll
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }

        companion object {
            private const val RECYCLER_AUTO_SCROLL_MESSAGE = 1
        }

        private class ScrollHandler(
            recyclerView: AutoScrollableRecyclerView,
        ) : Handler() {
            private val recyclerRef = WeakReference(recyclerView)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // A collected view or an empty adapter ends the loop here without queuing anything
                // new.
                if ((recyclerRef.get()?.adapter?.itemCount ?: 0) > 0) {
                    recyclerRef.get()?.scrollToNextItem()
                }
            }
        }
    }
