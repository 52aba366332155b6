package app.data.source;

import a60.d_2;

import app.conference.data.ConferenceRepository;

import n70.a_2;

/**
 * Each get() fetches a ConferenceRepository and wraps it in a new FetchTimeslotsByUserIdUseCase;
 * no instance is reused.
 */
public final class AltModelFactory implements d_2<FetchTimeslotsByUserIdUseCase> {
    private final a_2<ConferenceRepository> provider;

    public AltModelFactory(a_2<ConferenceRepository> provider) {
        this.provider = provider;
    }

    public static AltModelFactory create(a_2<ConferenceRepository> provider) {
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
