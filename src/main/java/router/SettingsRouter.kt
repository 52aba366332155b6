package router

import android.app.Activity
import android.content.Intent

/**
 * Opens the screens that the settings screen leads to, from its activity.
 */
class SettingsRouter(private val activity: Activity) {

    /** Named, as the blocked users screen is not in the build yet (see README). */
    fun openBlockedUsers() = activity.startActivity(
        Intent().setClassName(activity, "com.sylebex.ui.feature.blocks.BlocksActivity"))
}
