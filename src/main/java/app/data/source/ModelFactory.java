/*
 * Builds a FetchTimeslotsByIdUseCase from a ConferenceRepository that is taken from the provider
 * on each get() call. The static create and newInstance methods mirror the constructors, so
 * callers can build either the factory or the use case directly.
 */
package app.data.source;

import dagger.internal.Factory;

import app.conference.data.ConferenceRepository;

import javax.inject.Provider;

public final class ModelFactory implements Factory<FetchTimeslotsByIdUseCase> {
    private final Provider<ConferenceRepository> provider;

    public ModelFactory(Provider<ConferenceRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<ConferenceRepository> provider) {
        return new ModelFactory(provider);
    }

    public static FetchTimeslotsByIdUseCase newInstance(ConferenceRepository conferenceRepository) {
        return new FetchTimeslotsByIdUseCase(conferenceRepository);
    }

    @Override
    public FetchTimeslotsByIdUseCase get() {
        return newInstance(provider.get());
    }
}
