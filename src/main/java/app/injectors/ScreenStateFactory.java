package app.injectors;

import a60.d_2;

import analytics.Analytics;

import app.settings.inject.SsoUrlValidator;

import app.userflow.LoadUserUseCase;
import app.userflow.OnboardingStateUseCase;
import app.userflow.ShouldDownloadOnboardingUseCase;

import config.RemoteConfig;

import n70.a_2;

public final class ScreenStateFactory implements d_2<LoginViewModel> {

    /**
     * Provider names only record position; each must line up with the LoginViewModel constructor
     * parameter of the same place.
     */
    private final a_2<LoadUserUseCase> firstProvider;
    private final a_2<RemoteConfig> secondProvider;
    private final a_2<ShouldDownloadOnboardingUseCase> thirdProvider;
    private final a_2<OnboardingStateUseCase> fourthProvider;
    private final a_2<Analytics> fifthProvider;
    private final a_2<SsoUrlValidator> sixthProvider;

    public ScreenStateFactory(
            a_2<LoadUserUseCase> firstProvider,
            a_2<RemoteConfig> secondProvider,
            a_2<ShouldDownloadOnboardingUseCase> thirdProvider,
            a_2<OnboardingStateUseCase> fourthProvider,
            a_2<Analytics> fifthProvider,
            a_2<SsoUrlValidator> sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    public static ScreenStateFactory create(
            a_2<LoadUserUseCase> firstProvider,
            a_2<RemoteConfig> secondProvider,
            a_2<ShouldDownloadOnboardingUseCase> thirdProvider,
            a_2<OnboardingStateUseCase> fourthProvider,
            a_2<Analytics> fifthProvider,
            a_2<SsoUrlValidator> sixthProvider) {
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
     * Arguments go to LoginViewModel in the same order they are declared here. All six types
     * differ, so swapping two arguments fails to compile rather than miswiring silently.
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
        // All six providers are queried on every get, in declaration order, and each call builds a
        // new LoginViewModel from whatever they return then.
        return provide(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get(),
                fifthProvider.get(),
                sixthProvider.get());
    }
}
