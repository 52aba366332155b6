/*
 * Builds ConferenceInfoViewModel instances for Dagger from one provider of
 * GetConferenceInfoDataUseCase. Each get reads the provider and passes the use case to
 * provideConferenceInfo, which constructs the view model.
 */
package app.conference.info;

import dagger.internal.Factory;

import app.core.wiring.GetConferenceInfoDataUseCase;

import javax.inject.Provider;

public final class ConferenceInfoProvider2 implements Factory<ConferenceInfoViewModel> {
    /**
     * Despite its name, supplies the GetConferenceInfoDataUseCase that every view model is built
     * with.
     */
    private final Provider<GetConferenceInfoDataUseCase> configProvider;

    public ConferenceInfoProvider2(Provider<GetConferenceInfoDataUseCase> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConferenceInfoProvider2 create(Provider<GetConferenceInfoDataUseCase> configProvider) {
        return new ConferenceInfoProvider2(configProvider);
    }

    /**
     * Static so a caller that already holds a GetConferenceInfoDataUseCase can build the view model
     * without a source object.
     */
    public static ConferenceInfoViewModel provideConferenceInfo(GetConferenceInfoDataUseCase useCase) {
        return new ConferenceInfoViewModel(useCase);
    }

    @Override
    public ConferenceInfoViewModel get() {
        // Reads the provider on every call and builds a new view model each time; nothing is
        // cached.
        return provideConferenceInfo(configProvider.get());
    }
}
