/*
 * Derives a single onboarding stage from two stored Boolean flags and the repository's onboarded
 * check, so a caller can send the user to the first unfinished step.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.value.ValueHolder

class OnboardingStateUseCase(
    private val beforeOnboardingDownloadPreference: ValueHolder<Boolean>,
    private val afterOnboardingDownloadPreference: ValueHolder<Boolean>,
    private val userProviderContract: ProfileRepository
) {

    /**
     * One object per stage; being a sealed class, a when over it can be exhaustive without an else
     * branch.
     */
    sealed class OnboardingState {
        object BeforeOnboarding : OnboardingState()
        object NotOnboarded : OnboardingState()
        object NotDownloaded : OnboardingState()
        object Ready : OnboardingState()
    }

    // Checks are ordered: pre-onboarding download, onboarding, then post-onboarding download
    fun getOnboardingState(value: Unit): OnboardingState {
        // The first failing check wins: with the pre-onboarding flag true, isOnboarded() false and
        // the post-onboarding flag false, the result is NotOnboarded, not NotDownloaded.
        return when {
            !beforeOnboardingDownloadPreference.value -> OnboardingState.BeforeOnboarding
            !userProviderContract.isOnboarded() -> OnboardingState.NotOnboarded
            !afterOnboardingDownloadPreference.value -> OnboardingState.NotDownloaded
            else -> OnboardingState.Ready
        }
    }
}
