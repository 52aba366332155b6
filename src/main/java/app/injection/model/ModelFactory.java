package app.injection.model;

import a60.d_2;

import app.di.session.ProfileRepository;

public final class ModelFactory implements d_2<SaveOfferingTopics> {

    private final n70.a_2<ProfileRepository> provider;

    public ModelFactory(n70.a_2<ProfileRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(n70.a_2<ProfileRepository> provider) {
        return new ModelFactory(provider);
    }

    public static SaveOfferingTopics newInstance(ProfileRepository getProfileUseCase) {
        return new SaveOfferingTopics(getProfileUseCase);
    }

    @Override
    public SaveOfferingTopics get() {
        // Each call builds a new SaveOfferingTopics. Any sharing of ProfileRepository depends only
        // on what the provider returns.
        return newInstance(provider.get());
    }

}
