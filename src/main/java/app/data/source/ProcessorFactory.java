/*
 * Builds a FetchAndSaveTimeslotsUseCase around a ConferenceRepository. The provider stays unread
 * until get(), which pulls the repository and passes it to newInstance. Each get() therefore
 * yields a new use case, while whether the repository is shared depends on the provider.
 */
package app.data.source;

import dagger.internal.Factory;

import app.conference.data.ConferenceRepository;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory<FetchAndSaveTimeslotsUseCase> {
    private final Provider<ConferenceRepository> provider;

    public ProcessorFactory(Provider<ConferenceRepository> provider) {
        this.provider = provider;
    }

    public static ProcessorFactory create(Provider<ConferenceRepository> provider) {
        return new ProcessorFactory(provider);
    }

    public static FetchAndSaveTimeslotsUseCase newInstance(ConferenceRepository conferenceRepository) {
        return new FetchAndSaveTimeslotsUseCase(conferenceRepository);
    }

    @Override
    public FetchAndSaveTimeslotsUseCase get() {
        return newInstance(provider.get());
    }
}
