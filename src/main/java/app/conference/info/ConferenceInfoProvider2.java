package app.conference.info;

import dagger.internal.Factory;

import app.core.wiring.ConferenceInfoUseCase;

import javax.inject.Provider;

public final class ConferenceInfoProvider2 implements Factory<ConferenceInfoViewModel> {
    private final Provider<ConferenceInfoUseCase> configProvider;

    public ConferenceInfoProvider2(Provider<ConferenceInfoUseCase> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConferenceInfoProvider2 create(Provider<ConferenceInfoUseCase> configProvider) {
        return new ConferenceInfoProvider2(configProvider);
    }

    /**
     * Static so a caller that already holds a ConferenceInfoUseCase can build the view model
     * without a source object.
     */
    public static ConferenceInfoViewModel provideConferenceInfo(ConferenceInfoUseCase useCase) {
        return new ConferenceInfoViewModel(useCase);
    }

    /**
     * Fetches the use case on every call and returns a new view model, so nothing is cached here.
     */
    @Override
    public ConferenceInfoViewModel get() {
        return provideConferenceInfo(configProvider.get());
    }
}
