package app.profile;

import dagger.internal.Factory;

import dortabex.contract.DortaBexRepository;

import javax.inject.Provider;

/**
 * Builds a ProfileFormMapper from the DortaBexRepository held in sourceProvider. A new
 * mapper is made on each call.
 */
public final class SocialMapperFactory implements Factory<ProfileFormMapper> {
    private final Provider<DortaBexRepository> sourceProvider;

    public SocialMapperFactory(Provider<DortaBexRepository> provider) {
        this.sourceProvider = provider;
    }

    public static SocialMapperFactory create(Provider<DortaBexRepository> provider) {
        return new SocialMapperFactory(provider);
    }

    public static ProfileFormMapper newInstance(DortaBexRepository dortaBexRepository) {
        return new ProfileFormMapper(dortaBexRepository);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ProfileFormMapper get() {
        return newInstance(this.sourceProvider.get());
    }
}
