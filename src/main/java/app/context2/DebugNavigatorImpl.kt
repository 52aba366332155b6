/*
 * Drives navigation for the debug screen. Menu moves go through the nav controller of the
 * activity's debug nav host, closing finishes the activity, and opening the screen launches a new
 * activity from the injected factory.
 */
package app.context2

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.cilabs.conf.ces.R
import app.debugmenu.DebugMenuDirections

@Suppress("TooManyFunctions")
class DebugNavigatorImpl(
    private val activity: Activity,
    private val debugScreenIntentFactory: DebugScreenIntentFactory
) : DebugNavigator {

    /**
     * Looked up on first use, so the activity's view must already contain this host, or the lookup
     * throws.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            activity,
            R.id.debugScreenNavHostFragment
        )
    }

    override fun navigateUp() {
        navController.navigateUp()
    }

    override fun openDebugScreen() {
        activity.startActivity(debugScreenIntentFactory.createIntent())
    }

    fun closeScreen() = activity.finish()

    fun navigateToLogs() = navController.navigate(DebugMenuDirections.actionToLogs())

    fun navigateToNetwork() = navController.navigate(DebugMenuDirections.actionToNetwork())

    fun navigateToFeatures() = navController.navigate(DebugMenuDirections.actionToFeatures())

    fun navigateToSettings() = navController.navigate(DebugMenuDirections.actionToSettings())

    fun navigateToAccount() = navController.navigate(DebugMenuDirections.actionToAccount())

    fun navigateToHome() = navController.navigate(DebugMenuDirections.actionToHome())
}
