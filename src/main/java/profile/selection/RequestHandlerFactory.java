/*
 * Dagger factory for CountryItemsLoader. get() fetches a CountryListUseCase and a
 * ProfileRepository from their providers and passes them to newRequestHandler, so each call yields
 * a new loader.
 */
package profile.selection;

import dagger.internal.Factory;

import app.country.domain.CountryListUseCase;

import app.di.session.ProfileRepository;

import javax.inject.Provider;

public final class RequestHandlerFactory implements Factory<CountryItemsLoader> {
    private final Provider<CountryListUseCase> serviceProvider;

    private final Provider<ProfileRepository> configProvider;

    public RequestHandlerFactory(Provider<CountryListUseCase> serviceProvider, Provider<ProfileRepository> configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    public static RequestHandlerFactory create(Provider<CountryListUseCase> serviceProvider, Provider<ProfileRepository> configProvider) {
        return new RequestHandlerFactory(serviceProvider, configProvider);
    }

    /**
     * Static, so code that already holds both objects can build a loader without providers; get()
     * routes through this method too.
     */
    public static CountryItemsLoader newRequestHandler(CountryListUseCase countryListUseCase, ProfileRepository profileRepository) {
        return new CountryItemsLoader(countryListUseCase, profileRepository);
    }

    @Override
    public CountryItemsLoader get() {
        return newRequestHandler(serviceProvider.get(), configProvider.get());
    }
}
