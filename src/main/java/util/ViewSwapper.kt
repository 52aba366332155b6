package util

import android.view.View
import utils.ViewSwitcher

/** The same swap as [ViewSwitcher.swapViews], under the name the password reveal view calls. */
object ViewSwapper {
    fun swap(shown: View, hidden: View) = ViewSwitcher.swapViews(shown, hidden)
}
