package app.filter5;

import a60.d_2;

import filter.FilterOptions;

import n70.a_2;

public final class RouterFactory implements d_2<ExhibitorFilterComponentUseCase> {
    private final a_2<CountryFilterItemUseCase> fourthProvider;
    private final a_2<FilterOptions> helperProvider;
    private final a_2<IndustryFilterItemUseCase> secondProvider;
    private final a_2<StaticVenueFilterItemUseCase> firstProvider;

    /**
     * FilterOptions comes first and is kept in helperProvider. firstProvider, secondProvider and
     * fourthProvider then take the venue, industry and country use cases. There is no
     * thirdProvider.
     */
    public RouterFactory(a_2<FilterOptions> provider, a_2<StaticVenueFilterItemUseCase> provider2, a_2<IndustryFilterItemUseCase> provider3, a_2<CountryFilterItemUseCase> provider4) {
        this.helperProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static RouterFactory create(a_2<FilterOptions> provider, a_2<StaticVenueFilterItemUseCase> provider2, a_2<IndustryFilterItemUseCase> provider3, a_2<CountryFilterItemUseCase> provider4) {
        return new RouterFactory(provider, provider2, provider3, provider4);
    }

    public static ExhibitorFilterComponentUseCase newInstance(FilterOptions filterOptions, StaticVenueFilterItemUseCase staticVenueFilterItemUseCase, IndustryFilterItemUseCase industryFilterItemUseCase, CountryFilterItemUseCase countryFilterItemUseCase) {
        return new ExhibitorFilterComponentUseCase(filterOptions, staticVenueFilterItemUseCase, industryFilterItemUseCase, countryFilterItemUseCase);
    }

    @Override // a60.d_2, n70.a_2
    public ExhibitorFilterComponentUseCase get() {
        // The order must stay options, venue, industry, then country, to match the constructor of
        // ExhibitorFilterComponentUseCase.
        return newInstance(this.helperProvider.get(), this.firstProvider.get(), this.secondProvider.get(), this.fourthProvider.get());
    }
}
