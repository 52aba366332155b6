/*
 * Dagger factory that assembles a SearchFilterComponentUseCase from the public role, industry and
 * country filter item use cases. The static create stores the three providers, and get resolves
 * each of them on every call and passes them to newInstance, which calls the component constructor
 * in the same order.
 */
package app.filter5;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListBuilderFactory implements Factory<SearchFilterComponentUseCase> {
    private final Provider<PublicRoleFilterItemUseCase> firstProvider;
    private final Provider<IndustryFilterItemUseCase> secondProvider;
    private final Provider<CountryFilterItemUseCase> thirdProvider;

    public ListBuilderFactory(Provider<PublicRoleFilterItemUseCase> provider, Provider<IndustryFilterItemUseCase> provider2, Provider<CountryFilterItemUseCase> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static ListBuilderFactory create(Provider<PublicRoleFilterItemUseCase> provider, Provider<IndustryFilterItemUseCase> provider2, Provider<CountryFilterItemUseCase> provider3) {
        return new ListBuilderFactory(provider, provider2, provider3);
    }

    public static SearchFilterComponentUseCase newInstance(PublicRoleFilterItemUseCase publicRoleFilterItemUseCase, IndustryFilterItemUseCase industryFilterItemUseCase, CountryFilterItemUseCase countryFilterItemUseCase) {
        return new SearchFilterComponentUseCase(publicRoleFilterItemUseCase, industryFilterItemUseCase, countryFilterItemUseCase);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public SearchFilterComponentUseCase get() {
        // The order is public role, then industry, then country, matching the constructor
        // parameters that fill firstProvider, secondProvider and thirdProvider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
