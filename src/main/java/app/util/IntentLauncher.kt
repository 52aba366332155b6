/*
 * Starts several activities at once by stacking the given intents in order through
 * TaskStackBuilder, so the last intent ends up on top.
 */
package app.util

import android.app.Activity
import android.content.Intent
import androidx.core.app.TaskStackBuilder

class IntentLauncher(private val activity: Activity) {

    fun startAll(vararg intents: Intent) {
        TaskStackBuilder.create(activity).apply {
            for (intent in intents) {
                addNextIntent(intent)
            }
        }.also {
            activity.startActivities(it.intents)
        }
    }
}
