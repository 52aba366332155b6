/*
 * Dagger factory that assembles a StartupFilterComponentUseCase from four filter item use cases:
 * track type, startup static items, industry and country. The static create stores the four
 * providers, and get resolves each of them on every call and passes them to newInstance in
 * constructor order. The same IndustryFilterItemUseCase and CountryFilterItemUseCase types are
 * also inputs of other component factories here.
 */
package app.filter5;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFactory implements Factory<StartupFilterComponentUseCase> {
    /**
     * Declared first but passed last: the ordinal in each field name matches the constructor
     * parameter it comes from, not the declaration order.
     */
    private final Provider<CountryFilterItemUseCase> fourthProvider;
    private final Provider<TrackTypeFilterItemUseCase> firstProvider;
    private final Provider<StartupStaticFilterItemsUseCase> secondProvider;
    private final Provider<IndustryFilterItemUseCase> thirdProvider;

    public GroupFactory(Provider<TrackTypeFilterItemUseCase> provider, Provider<StartupStaticFilterItemsUseCase> provider2, Provider<IndustryFilterItemUseCase> provider3, Provider<CountryFilterItemUseCase> provider4) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static GroupFactory create(Provider<TrackTypeFilterItemUseCase> provider, Provider<StartupStaticFilterItemsUseCase> provider2, Provider<IndustryFilterItemUseCase> provider3, Provider<CountryFilterItemUseCase> provider4) {
        return new GroupFactory(provider, provider2, provider3, provider4);
    }

    public static StartupFilterComponentUseCase newInstance(TrackTypeFilterItemUseCase trackTypeFilterItemUseCase, StartupStaticFilterItemsUseCase startupStaticFilterItemsUseCase, IndustryFilterItemUseCase industryFilterItemUseCase, CountryFilterItemUseCase countryFilterItemUseCase) {
        return new StartupFilterComponentUseCase(trackTypeFilterItemUseCase, startupStaticFilterItemsUseCase, industryFilterItemUseCase, countryFilterItemUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public StartupFilterComponentUseCase get() {
        // The order is first, second, third, fourth, matching track type, startup static items,
        // industry and country in the constructor.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
