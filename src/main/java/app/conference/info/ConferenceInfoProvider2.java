package app.conference.info;

import a60.d_2;

import app.core.wiring.ConferenceInfoUseCase;

import n70.a_2;

public final class ConferenceInfoProvider2 implements d_2<ConferenceInfoViewModel> {
    private final a_2<ConferenceInfoUseCase> configProvider;

    public ConferenceInfoProvider2(a_2<ConferenceInfoUseCase> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConferenceInfoProvider2 create(a_2<ConferenceInfoUseCase> configProvider) {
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
