package router

import android.app.Activity
import com.sylebex.ui.feature.blocks.BlocksActivity

/**
 * Opens the screens that the settings screen leads to, from its activity.
 */
class SettingsRouter(private val activity: Activity) {

    fun openBlockedUsers() = activity.startActivity(BlocksActivity.createIntent(activity))
}
