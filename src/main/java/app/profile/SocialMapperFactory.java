package app.profile;

import dagger.internal.Factory;

import conferencetopics.contract.CountryProvider;

import javax.inject.Provider;

/**
 * Builds a ProfileFormMapper from the CountryProvider held in sourceProvider. A new
 * mapper is made on each call.
 */
public final class SocialMapperFactory implements Factory<ProfileFormMapper> {
    private final Provider<CountryProvider> sourceProvider;

    public SocialMapperFactory(Provider<CountryProvider> provider) {
        this.sourceProvider = provider;
    }

    public static SocialMapperFactory create(Provider<CountryProvider> provider) {
        return new SocialMapperFactory(provider);
    }

    public static ProfileFormMapper newInstance(CountryProvider countryProvider) {
        return new ProfileFormMapper(countryProvider);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ProfileFormMapper get() {
        return newInstance(this.sourceProvider.get());
    }
}
