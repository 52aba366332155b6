/*
 * Dagger factory that assembles an ExhibitorFilterComponentUseCase from FilterOptions plus the
 * static venue, industry and country filter item use cases. The static create stores the four
 * providers, and get resolves each of them on every call and passes them to newInstance in
 * constructor order.
 */
package app.filter5;

import dagger.internal.Factory;

import filter.FilterOptions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<ExhibitorFilterComponentUseCase> {
    /**
     * There is no thirdProvider: the country provider is named fourthProvider, and the venue and
     * industry providers are firstProvider and secondProvider.
     */
    private final Provider<CountryFilterItemUseCase> fourthProvider;
    private final Provider<FilterOptions> helperProvider;
    private final Provider<IndustryFilterItemUseCase> secondProvider;
    private final Provider<StaticVenueFilterItemUseCase> firstProvider;

    public RouterFactory(Provider<FilterOptions> provider, Provider<StaticVenueFilterItemUseCase> provider2, Provider<IndustryFilterItemUseCase> provider3, Provider<CountryFilterItemUseCase> provider4) {
        this.helperProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static RouterFactory create(Provider<FilterOptions> provider, Provider<StaticVenueFilterItemUseCase> provider2, Provider<IndustryFilterItemUseCase> provider3, Provider<CountryFilterItemUseCase> provider4) {
        return new RouterFactory(provider, provider2, provider3, provider4);
    }

    public static ExhibitorFilterComponentUseCase newInstance(FilterOptions filterOptions, StaticVenueFilterItemUseCase staticVenueFilterItemUseCase, IndustryFilterItemUseCase industryFilterItemUseCase, CountryFilterItemUseCase countryFilterItemUseCase) {
        return new ExhibitorFilterComponentUseCase(filterOptions, staticVenueFilterItemUseCase, industryFilterItemUseCase, countryFilterItemUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ExhibitorFilterComponentUseCase get() {
        // The order is FilterOptions from helperProvider, then venue from firstProvider, industry
        // from secondProvider and country from fourthProvider, matching the four constructor
        // parameters.
        return newInstance(this.helperProvider.get(), this.firstProvider.get(), this.secondProvider.get(), this.fourthProvider.get());
    }
}
