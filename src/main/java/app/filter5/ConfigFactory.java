/*
 * Dagger factory that builds a StaticVenueFilterItemUseCase from Android Resources, a
 * GetVenuesUseCase and a LocationVenuesUseCase. The get method resolves the three providers on
 * each call and passes them to newInstance in constructor order; newInstance can also be called
 * directly with ready-made dependencies.
 */
package app.filter5;

import dagger.internal.Factory;

import android.content.res.Resources;

import app.data.source.LocationVenuesUseCase;

import app.di.chat.GetVenuesUseCase;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<StaticVenueFilterItemUseCase> {
    /**
     * Holds the GetVenuesUseCase provider, passed second; storeProvider below holds the
     * LocationVenuesUseCase, passed third.
     */
    private final Provider<GetVenuesUseCase> settingsProvider;
    private final Provider<LocationVenuesUseCase> storeProvider;
    private final Provider<Resources> resourcesProvider;

    public ConfigFactory(Provider<Resources> provider, Provider<GetVenuesUseCase> provider2, Provider<LocationVenuesUseCase> provider3) {
        this.resourcesProvider = provider;
        this.settingsProvider = provider2;
        this.storeProvider = provider3;
    }

    public static ConfigFactory create(Provider<Resources> provider, Provider<GetVenuesUseCase> provider2, Provider<LocationVenuesUseCase> provider3) {
        return new ConfigFactory(provider, provider2, provider3);
    }

    public static StaticVenueFilterItemUseCase newInstance(Resources resources, GetVenuesUseCase getVenuesUseCase, LocationVenuesUseCase locationVenuesUseCase) {
        return new StaticVenueFilterItemUseCase(resources, getVenuesUseCase, locationVenuesUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public StaticVenueFilterItemUseCase get() {
        // Resources comes first, matching the first constructor parameter that fills
        // resourcesProvider.
        return newInstance(this.resourcesProvider.get(), this.settingsProvider.get(), this.storeProvider.get());
    }
}
