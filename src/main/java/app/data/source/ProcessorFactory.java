package app.data.source;

import a60.d_2;

import app.conference.data.ConferenceRepository;

import n70.a_2;

/**
 * Each get() fetches a ConferenceRepository and wraps it in a new FetchAndSaveTimeslotsUseCase; no
 * instance is reused.
 */
public final class ProcessorFactory implements d_2<FetchAndSaveTimeslotsUseCase> {
    private final a_2<ConferenceRepository> provider;

    public ProcessorFactory(a_2<ConferenceRepository> provider) {
        this.provider = provider;
    }

    public static ProcessorFactory create(a_2<ConferenceRepository> provider) {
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
