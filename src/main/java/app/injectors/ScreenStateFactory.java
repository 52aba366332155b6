/*
 * Dagger factory that assembles a LoginViewModel from six dependencies: user loading, remote
 * config, an onboarding download check, onboarding state, analytics and an SSO URL validator. Each
 * dependency sits behind its own Provider, and get resolves all six in a fixed order before
 * passing them to the static provide, which constructs a new LoginViewModel per call. Arguments
 * are positional, so first through sixth must stay aligned with the LoginViewModel constructor.
 */
package app.injectors;

import dagger.internal.Factory;

import analytics.Analytics;

import app.settings.inject.SsoUrlValidator;

import app.userflow.LoadUserUseCase;
import app.userflow.OnboardingStateUseCase;
import app.userflow.ShouldDownloadOnboardingUseCase;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<LoginViewModel> {

    /**
     * Fields are named by position, not role: first supplies LoadUserUseCase, second RemoteConfig,
     * through sixth SsoUrlValidator, matching constructor order.
     */
    private final Provider<LoadUserUseCase> firstProvider;
    private final Provider<RemoteConfig> secondProvider;
    private final Provider<ShouldDownloadOnboardingUseCase> thirdProvider;
    private final Provider<OnboardingStateUseCase> fourthProvider;
    private final Provider<Analytics> fifthProvider;
    private final Provider<SsoUrlValidator> sixthProvider;

    public ScreenStateFactory(
            Provider<LoadUserUseCase> firstProvider,
            Provider<RemoteConfig> secondProvider,
            Provider<ShouldDownloadOnboardingUseCase> thirdProvider,
            Provider<OnboardingStateUseCase> fourthProvider,
            Provider<Analytics> fifthProvider,
            Provider<SsoUrlValidator> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static ScreenStateFactory create(
            Provider<LoadUserUseCase> firstProvider,
            Provider<RemoteConfig> secondProvider,
            Provider<ShouldDownloadOnboardingUseCase> thirdProvider,
            Provider<OnboardingStateUseCase> fourthProvider,
            Provider<Analytics> fifthProvider,
            Provider<SsoUrlValidator> sixthProvider) {
        return new ScreenStateFactory(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider,
                sixthProvider
        );
    }

    /**
     * Parameters reuse the provider names but hold resolved values; since the six types all
     * differ, a misordered call fails to compile rather than swapping dependencies silently.
     */
    public static LoginViewModel provide(
            LoadUserUseCase firstProvider,
            RemoteConfig secondProvider,
            ShouldDownloadOnboardingUseCase thirdProvider,
            OnboardingStateUseCase fourthProvider,
            Analytics fifthProvider,
            SsoUrlValidator sixthProvider) {
        return new LoginViewModel(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider,
                sixthProvider);
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates arguments left to right, so providers are resolved first to sixth; any
        // provider that creates its value on demand does so in that order, and an exception in one
        // stops the later ones from being resolved.
        return provide(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get(),
                fifthProvider.get(),
                sixthProvider.get());
    }
}
