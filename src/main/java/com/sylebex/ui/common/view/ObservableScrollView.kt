/*
 * Extends ScrollView to report scrolling through Rx subjects. Every scroll change sends the new
 * position to scrollSubject. The first change after a settle posts a checker that polls every 50
 * ms until scrollY stays unchanged between two runs. It then sends true on scrollStateSubject and
 * re-arms the check for the next scroll.
 */
package com.sylebex.ui.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import common.ScrollChange
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference

class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {
    var scrollStateSubject: Subject<Boolean> = BehaviorSubject.create()

    /**
     * A BehaviorSubject replays the latest position to new subscribers, starting from the position
     * at construction.
     */
    var scrollSubject: Subject<ScrollChange> = BehaviorSubject.createDefault(ScrollChange(scrollX, scrollY))

    private val touchSubject: Subject<MotionEvent> = BehaviorSubject.create()

    // Whether the scroll has settled; a new state check is only posted while true
    private var scrollPending: Boolean = true

    // Last vertical scroll position
    private var lastScrollY: Int = 0

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // Only one checker is in flight at a time; later changes just update the subject.
        if (scrollPending) {
            scrollPending = false
            // Call runnable to check if scroll position is stale
            Handler().post(ScrollStateChecker(this))
        }

        scrollSubject.onNext(ScrollChange(scrollX, scrollY))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        touchSubject.onNext(ev)
        return super.onTouchEvent(ev)
    }
    
    private class ScrollStateChecker(view: ObservableScrollView): Runnable {
        /**
         * The weak reference keeps a pending check from holding the view; once the view is
         * collected, run does nothing.
         */
        private val viewRef = WeakReference(view)

        override fun run() {
            viewRef.get()?.also { view ->
                view.scrollPending = view.lastScrollY - view.scrollY == 0

                // The scroll counts as settled when scrollY equals the value saved by the previous
                // run: 300 then 300 settles, 300 then 340 polls again.
                if (view.scrollPending) {
                    view.scrollStateSubject.onNext(true)
                } else {
                    // Reposts the same checker; lastScrollY is still updated below so the next run
                    // compares against this position.
                    view.postDelayed(this,  50)
                }

                // Update last scroll position
                view.lastScrollY = view.scrollY
            }
        }
    }
}
