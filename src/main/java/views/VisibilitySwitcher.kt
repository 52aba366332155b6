package views

import android.view.View
import app.ui.util.ViewVisibilityHelper

/** Shows one view and hides the others: the name the schedule tab calls [ViewVisibilityHelper.showOnlyFirst] by. */
object VisibilitySwitcher {
    fun show(shown: View, vararg hidden: View?) = ViewVisibilityHelper.showOnlyFirst(shown, *hidden)
}
