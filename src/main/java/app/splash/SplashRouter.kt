package app.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink2.DeepLinkResolver
import branch.referral.BranchReferringParameters
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.login.LoginActivity
import mainmenu.MainMenuItem
import startup.InitDeepLinksUseCase

/**
 * Opens the app's top-level screens from the current activity: login, the home screen on a given tab,
 * a deep link inside the app, and going back or finishing.
 */
class SplashRouter(private val activity: Activity, private val deepLinkResolver: DeepLinkResolver) {

    fun openLogin() = activity.startActivity(LoginActivity.createIntent(activity))

    fun openMainMenu(item: MainMenuItem) =
        activity.startActivity(HomeActivity.createIntentWithStartingScreen(activity, item))

    fun navigateTo(item: MainMenuItem) = openMainMenu(item)

    /** The schedule's talks (a profile's "all talks"). */
    fun openTimeslots() = openMainMenu(MainMenuItem.SCHEDULE)

    /** The link is handled by the app's own screens, never handed to another app. */
    fun openDeepLink(deepLink: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(activity.packageName))

    /** A link the app reads itself: the deep link router opens its screen. */
    fun openDeepLink(params: BranchReferringParameters) =
        activity.startActivity(deepLinkResolver.resolve(params))

    /** A link that the link service reports as clicked for this launch. */
    fun openDeepLink(link: InitDeepLinksUseCase.BranchLink) = openDeepLink(link.params)

    fun navigateBack() = activity.onBackPressed()

    fun finish() = activity.finish()
}
