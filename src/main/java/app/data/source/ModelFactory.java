package app.data.source;

import a60.d_2;

import app.conference.data.ConferenceRepository;

import n70.a_2;

/**
 * Each get() fetches a ConferenceRepository and wraps it in a new FetchTimeslotsByIdUseCase; no
 * instance is reused.
 */
public final class ModelFactory implements d_2<FetchTimeslotsByIdUseCase> {
    private final a_2<ConferenceRepository> provider;

    public ModelFactory(a_2<ConferenceRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(a_2<ConferenceRepository> provider) {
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
