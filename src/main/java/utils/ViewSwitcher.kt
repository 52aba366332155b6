package utils

import android.view.View
import androidx.core.view.isVisible

/** Shows one of two views that share a place and hides the other. */
object ViewSwitcher {
    fun swapViews(shown: View, hidden: View) {
        shown.isVisible = true
        hidden.isVisible = false
    }
}
