/*
 * Builds the Intent for each startup destination: home opens HomeActivity on the HOME menu item,
 * onboarding opens OnboardingActivity, and the three download intents all open
 * OnboardingDownloadActivity with a different OnboardingResult.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import mainmenu.MainMenuItem
import onboarding.OnboardingResult

class DefaultOnboardingIntentFactory(private val context: Context): OnboardingIntentFactory {
    override fun getHomeIntent(): Intent = HomeActivity.createIntentWithStartingScreen(context, MainMenuItem.HOME)
    /**
     * The option picks the download flow: FirstOption before onboarding, SecondOption after it,
     * ThirdOption for a manual refresh.
     */
    override fun getAfterOnboardingDownloadIntent(): Intent = OnboardingDownloadActivity.createIntent(context, OnboardingResult.SecondOption)
    override fun getBeforeOnboardingDownloadIntent(): Intent = OnboardingDownloadActivity.createIntent(context, OnboardingResult.FirstOption)
    override fun getManualRefreshIntent(): Intent = OnboardingDownloadActivity.createIntent(context, OnboardingResult.ThirdOption)
    override fun getOnboardingIntent(): Intent = OnboardingActivity.createIntent(context)
}
