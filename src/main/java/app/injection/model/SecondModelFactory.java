package app.injection.model;

import a60.d_2;

import app.di.session.ProfileRepository;

public final class SecondModelFactory implements d_2<SaveSeekingTopics> {

    private final n70.a_2<ProfileRepository> provider;

    public SecondModelFactory(n70.a_2<ProfileRepository> provider) {
        this.provider = provider;
    }

    public static SecondModelFactory create(n70.a_2<ProfileRepository> provider) {
        return new SecondModelFactory(provider);
    }

    public static SaveSeekingTopics newInstance(ProfileRepository getProfileUseCase) {
        return new SaveSeekingTopics(getProfileUseCase);
    }

    @Override
    public SaveSeekingTopics get() {
        // Each call builds a new SaveSeekingTopics around the current provider.get() result.
        // Nothing is cached in this factory.
        return newInstance(provider.get());
    }

}
