/*
 * Chooses the first screen at launch from three boolean preferences and the profile's onboarding
 * state, gets the matching Intent from the factory, and starts it from the given activity.
 */
package app.navigation2

import android.app.Activity
import app.di.session.ProfileRepository
import app.value.ValueHolder

class StartupNavigator(private val activity: Activity,
                       private val onboardingIntentFactory: OnboardingIntentFactory,
                       private val beforeOnboardingDownloadPreference: ValueHolder<Boolean>,
                       private val afterOnboardingDownloadPreference: ValueHolder<Boolean>,
                       private val shouldPerformManualRefreshPreference: ValueHolder<Boolean>,
                       private val userProviderContract: ProfileRepository) : Navigator {
    override fun navigate() {
        // The checks run in order and the first match wins. For example, with the before-download
        // done, the user onboarded, the after-download not done and manual refresh flagged, the
        // after-download intent is chosen, and the refresh waits until the after-download is done.
        val intent = when {
            !beforeOnboardingDownloadPreference.value -> onboardingIntentFactory.getBeforeOnboardingDownloadIntent()
            !userProviderContract.isOnboarded() -> onboardingIntentFactory.getOnboardingIntent()
            !afterOnboardingDownloadPreference.value -> onboardingIntentFactory.getAfterOnboardingDownloadIntent()
            shouldPerformManualRefreshPreference.value -> onboardingIntentFactory.getManualRefreshIntent()
            else -> onboardingIntentFactory.getHomeIntent()
        }

        activity.startActivity(intent)
    }

}
