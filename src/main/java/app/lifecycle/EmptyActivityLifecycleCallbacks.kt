/*
 * Gives empty bodies for the created, destroyed and save-state callbacks, so subclasses need only
 * implement started, resumed, paused and stopped.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
