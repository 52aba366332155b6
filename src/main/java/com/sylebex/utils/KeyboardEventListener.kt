/*
 * Reports whether the soft keyboard opened or closed by comparing the activity window's visible
 * height from one global layout of the root view to the next. Creating an instance is enough to
 * start it: the instance registers itself on the activity lifecycle, which attaches the layout
 * listener on each resume and removes it on each pause. The callback gets true when the visible
 * height shrinks by more than 150px and false when it grows by more than 150px.
 */
package com.sylebex.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import views.ViewUtils

class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (Boolean) -> Unit
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        registerListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        unregisterListener()
    }

    private fun invokeCallback(open: Boolean) {
        callback.invoke(open)
    }

    private val layoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Visible height seen at the previous layout. It is 0 until the first layout, so the
            // first pass only records a height. It survives pause and resume, so the first layout
            // after a resume is compared with the height from before the pause.
            private var viewMaxScrollAmount = 0
            private val windowVisibleDisplayFrame = Rect()

            override fun onGlobalLayout() {
                activity.window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
                val heightDiff = windowVisibleDisplayFrame.height()

                // A change of more than 150px in the visible height means the keyboard opened or closed
                if (viewMaxScrollAmount != 0) {
                    // Example: the previous height is 1800 and the new one is 1000; 1800 > 1150,
                    // so this reports open. Going from 1000 back to 1800 gives 1150 < 1800, which
                    // reports closed. A change of 150 or less reports nothing.
                    if (viewMaxScrollAmount > heightDiff + 150) {
                        invokeCallback(true)
                    } else if (viewMaxScrollAmount + 150 < heightDiff) {
                        invokeCallback(false)
                    }
                }
                viewMaxScrollAmount = heightDiff
            }
        }

    /**
     * This must run after layoutListener is initialised, because addObserver on an already resumed
     * lifecycle replays ON_RESUME at once and registers the listener straight away.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * The same listener instance is added here and removed in unregisterListener, so removal finds
     * it.
     */
    private fun registerListener() {
        ViewUtils.findRootView(activity)?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun unregisterListener() {
        ViewUtils.findRootView(activity)?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
