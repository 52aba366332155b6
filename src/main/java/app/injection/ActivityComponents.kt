package app.injection

import android.app.Activity

/** The activity's component, in the call form that the filter sheet uses. */
fun getActivityComponent(activity: Activity): ActivityComponent = activity.getActivityComponent()
