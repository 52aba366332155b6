/*
 * Builds a SaveSeekingTopics object around a ProfileRepository taken from one provider. The
 * provider is not called until get runs. Every get call fetches a repository and constructs a
 * fresh SaveSeekingTopics through newInstance.
 */
package app.injection.model;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

public final class SecondModelFactory implements Factory<SaveSeekingTopics> {

    private final javax.inject.Provider<ProfileRepository> provider;

    public SecondModelFactory(javax.inject.Provider<ProfileRepository> provider) {
        this.provider = provider;
    }

    public static SecondModelFactory create(javax.inject.Provider<ProfileRepository> provider) {
        return new SecondModelFactory(provider);
    }

    public static SaveSeekingTopics newInstance(ProfileRepository getProfileUseCase) {
        return new SaveSeekingTopics(getProfileUseCase);
    }

    @Override
    public SaveSeekingTopics get() {
        return newInstance(provider.get());
    }

}
