/*
 * Reports whether any onboarding step is still pending, using the same two flags and onboarded
 * check as OnboardingStateUseCase.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.value.ValueHolder

class ShouldDownloadOnboardingUseCase(
    private val beforeOnboardingDownloadPreference: ValueHolder<Boolean>,
    private val afterOnboardingDownloadPreference: ValueHolder<Boolean>,
    private val userProviderContract: ProfileRepository
) {
    fun shouldDownloadOnboarding(value: Unit): Boolean {
        // False only when all three are true, the same case where OnboardingStateUseCase returns
        // Ready; short-circuiting skips isOnboarded() once the first flag is false.
        return !beforeOnboardingDownloadPreference.value || (!userProviderContract.isOnboarded() || !afterOnboardingDownloadPreference.value)
    }
}
