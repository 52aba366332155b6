/*
 * Builds a FetchTimeslotsByUserIdUseCase around a ConferenceRepository that the stored provider
 * supplies when get() runs. create wraps a provider in a new factory. newInstance builds the use
 * case directly from a repository the caller already has.
 */
package app.data.source;

import dagger.internal.Factory;

import app.conference.data.ConferenceRepository;

import javax.inject.Provider;

public final class AltModelFactory implements Factory<FetchTimeslotsByUserIdUseCase> {
    private final Provider<ConferenceRepository> provider;

    public AltModelFactory(Provider<ConferenceRepository> provider) {
        this.provider = provider;
    }

    public static AltModelFactory create(Provider<ConferenceRepository> provider) {
        return new AltModelFactory(provider);
    }

    public static FetchTimeslotsByUserIdUseCase newInstance(ConferenceRepository conferenceRepository) {
        return new FetchTimeslotsByUserIdUseCase(conferenceRepository);
    }

    @Override
    public FetchTimeslotsByUserIdUseCase get() {
        return newInstance(provider.get());
    }
}
