package app.filter5;

import a60.d_2;

import n70.a_2;

public final class ListBuilderFactory implements d_2<SearchFilterComponentUseCase> {
    private final a_2<PublicRoleFilterItemUseCase> firstProvider;
    private final a_2<IndustryFilterItemUseCase> secondProvider;
    private final a_2<CountryFilterItemUseCase> thirdProvider;

    /**
     * The order is public role, industry, then country, and it must match the constructor of
     * SearchFilterComponentUseCase.
     */
    public ListBuilderFactory(a_2<PublicRoleFilterItemUseCase> provider, a_2<IndustryFilterItemUseCase> provider2, a_2<CountryFilterItemUseCase> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static ListBuilderFactory create(a_2<PublicRoleFilterItemUseCase> provider, a_2<IndustryFilterItemUseCase> provider2, a_2<CountryFilterItemUseCase> provider3) {
        return new ListBuilderFactory(provider, provider2, provider3);
    }

    public static SearchFilterComponentUseCase newInstance(PublicRoleFilterItemUseCase publicRoleFilterItemUseCase, IndustryFilterItemUseCase industryFilterItemUseCase, CountryFilterItemUseCase countryFilterItemUseCase) {
        return new SearchFilterComponentUseCase(publicRoleFilterItemUseCase, industryFilterItemUseCase, countryFilterItemUseCase);
    }

    @Override // a60.d_2, n70.a_2
    public SearchFilterComponentUseCase get() {
        // Each call builds a new component from fresh provider results.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
