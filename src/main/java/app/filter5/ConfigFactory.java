package app.filter5;

import a60.d_2;

import android.content.res.Resources;

import app.data.source.LocationVenuesUseCase;

import app.di.chat.GetVenuesUseCase;

import n70.a_2;

public final class ConfigFactory implements d_2<StaticVenueFilterItemUseCase> {
    private final a_2<GetVenuesUseCase> settingsProvider;
    private final a_2<LocationVenuesUseCase> storeProvider;
    private final a_2<Resources> resourcesProvider;

    /**
     * The order is Resources, then GetVenuesUseCase (kept in settingsProvider), then
     * LocationVenuesUseCase (kept in storeProvider).
     */
    public ConfigFactory(a_2<Resources> provider, a_2<GetVenuesUseCase> provider2, a_2<LocationVenuesUseCase> provider3) {
        this.resourcesProvider = provider;
        this.settingsProvider = provider2;
        this.storeProvider = provider3;
    }

    public static ConfigFactory create(a_2<Resources> provider, a_2<GetVenuesUseCase> provider2, a_2<LocationVenuesUseCase> provider3) {
        return new ConfigFactory(provider, provider2, provider3);
    }

    public static StaticVenueFilterItemUseCase newInstance(Resources resources, GetVenuesUseCase getVenuesUseCase, LocationVenuesUseCase locationVenuesUseCase) {
        return new StaticVenueFilterItemUseCase(resources, getVenuesUseCase, locationVenuesUseCase);
    }

    @Override // a60.d_2, n70.a_2
    public StaticVenueFilterItemUseCase get() {
        // Each call makes a new StaticVenueFilterItemUseCase.
        return newInstance(this.resourcesProvider.get(), this.settingsProvider.get(), this.storeProvider.get());
    }
}
