package util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onChange] with how far the centre of the window's visible part lies from the centre of
 * [rootView] (negative while the keyboard covers the lower part), each time that distance changes.
 * The listener lives as long as the view's tree observer.
 */
fun addKeyboardListener(rootView: View, onChange: (Int) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private val visibleFrame = Rect()
        private var lastOffset: Int? = null

        override fun onGlobalLayout() {
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val offset = visibleFrame.centerY() - (visibleFrame.top + rootView.height / 2)
            if (offset != lastOffset) {
                lastOffset = offset
                onChange(offset)
            }
        }
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
