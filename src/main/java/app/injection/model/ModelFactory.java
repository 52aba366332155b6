/*
 * Builds a SaveOfferingTopics object around the ProfileRepository from one provider. create only
 * stores the provider. Each get fetches a repository and constructs a new SaveOfferingTopics, so
 * nothing is cached here.
 */
package app.injection.model;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

public final class ModelFactory implements Factory<SaveOfferingTopics> {

    private final javax.inject.Provider<ProfileRepository> provider;

    public ModelFactory(javax.inject.Provider<ProfileRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(javax.inject.Provider<ProfileRepository> provider) {
        return new ModelFactory(provider);
    }

    public static SaveOfferingTopics newInstance(ProfileRepository getProfileUseCase) {
        return new SaveOfferingTopics(getProfileUseCase);
    }

    @Override
    public SaveOfferingTopics get() {
        return newInstance(provider.get());
    }

}
