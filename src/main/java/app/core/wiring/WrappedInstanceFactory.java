/*
 * Dagger factory that wraps a ConferenceInfoProviderContract in a new
 * GetConferenceInfoDataUseCase. get resolves the contract from the stored provider at call time,
 * not at construction, and passes it to the static provide, so each get call yields a separate use
 * case instance.
 */
package app.core.wiring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrappedInstanceFactory implements Factory<GetConferenceInfoDataUseCase> {

    private final Provider<ConferenceInfoProviderContract> provider;

    public WrappedInstanceFactory(Provider<ConferenceInfoProviderContract> conferenceInfoProvider) {
        this.provider = conferenceInfoProvider;
    }

    public static WrappedInstanceFactory create(
            Provider<ConferenceInfoProviderContract> conferenceInfoProvider) {
        return new WrappedInstanceFactory(conferenceInfoProvider);
    }

    /**
     * Also usable directly when the caller already holds the contract; no null check is applied.
     */
    public static GetConferenceInfoDataUseCase provide(ConferenceInfoProviderContract conferenceInfo) {
        return new GetConferenceInfoDataUseCase(conferenceInfo);
    }

    @Override
    public GetConferenceInfoDataUseCase get() {
        return provide(provider.get());
    }
}
