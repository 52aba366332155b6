package app.profile;

import a60.d_2;

import dortabex.contract.DortaBexRepository;

import n70.a_2;

/**
 * Builds a ProfileFormMapper from the DortaBexRepository held in sourceProvider. A new
 * mapper is made on each call.
 */
public final class SocialMapperFactory implements d_2<ProfileFormMapper> {
    private final a_2<DortaBexRepository> sourceProvider;

    public SocialMapperFactory(a_2<DortaBexRepository> provider) {
        this.sourceProvider = provider;
    }

    public static SocialMapperFactory create(a_2<DortaBexRepository> provider) {
        return new SocialMapperFactory(provider);
    }

    public static ProfileFormMapper newInstance(DortaBexRepository dortaBexRepository) {
        return new ProfileFormMapper(dortaBexRepository);
    }

    @Override // a60.d_2, n70.a_2
    public ProfileFormMapper get() {
        return newInstance(this.sourceProvider.get());
    }
}
