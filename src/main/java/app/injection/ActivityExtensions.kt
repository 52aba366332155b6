package app.injection

import android.app.Activity
import app.ui.base.BaseActivity
import app.ui.base.BaseActivity2

/**
 * Only BaseActivity2 and BaseActivity are handled; any other Activity makes the cast throw
 * ClassCastException.
 */
fun Activity.getActivityComponent(): ActivityComponent = if (this is BaseActivity2)
    navigator else (this as BaseActivity).navigator

/**
 * Called by BaseActivity once the navigator is attached, to start the screen's navigation flow.
 * The component holds no route of its own: each screen opens its first view in its own onCreate,
 * so nothing more starts here.
 */
fun ActivityComponent.gotoScreen() {}
