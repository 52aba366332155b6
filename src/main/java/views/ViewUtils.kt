package views

import android.app.Activity
import android.view.View

object ViewUtils {

    /**
     * The activity's content view, where a snackbar or a layout listener is attached; null before
     * the activity has a window.
     */
    @JvmStatic
    fun findRootView(activity: Activity): View? = activity.findViewById(android.R.id.content)

    /** The callers' names for [findRootView]. */
    @JvmStatic
    fun getRootView(activity: Activity): View? = findRootView(activity)

    @JvmStatic
    fun rootView(activity: Activity): View? = findRootView(activity)
}
