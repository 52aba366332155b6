package app.filter5;

import a60.d_2;

import n70.a_2;

public final class GroupFactory implements d_2<StartupFilterComponentUseCase> {
    private final a_2<CountryFilterItemUseCase> fourthProvider;
    private final a_2<TrackTypeFilterItemUseCase> firstProvider;
    private final a_2<StartupStaticFilterItemsUseCase> secondProvider;
    private final a_2<IndustryFilterItemUseCase> thirdProvider;

    /**
     * The fields are declared out of order. fourthProvider holds the country use case, which is
     * the last constructor argument, after industry.
     */
    public GroupFactory(a_2<TrackTypeFilterItemUseCase> provider, a_2<StartupStaticFilterItemsUseCase> provider2, a_2<IndustryFilterItemUseCase> provider3, a_2<CountryFilterItemUseCase> provider4) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static GroupFactory create(a_2<TrackTypeFilterItemUseCase> provider, a_2<StartupStaticFilterItemsUseCase> provider2, a_2<IndustryFilterItemUseCase> provider3, a_2<CountryFilterItemUseCase> provider4) {
        return new GroupFactory(provider, provider2, provider3, provider4);
    }

    public static StartupFilterComponentUseCase newInstance(TrackTypeFilterItemUseCase trackTypeFilterItemUseCase, StartupStaticFilterItemsUseCase startupStaticFilterItemsUseCase, IndustryFilterItemUseCase industryFilterItemUseCase, CountryFilterItemUseCase countryFilterItemUseCase) {
        return new StartupFilterComponentUseCase(trackTypeFilterItemUseCase, startupStaticFilterItemsUseCase, industryFilterItemUseCase, countryFilterItemUseCase);
    }

    @Override // a60.d_2, n70.a_2
    public StartupFilterComponentUseCase get() {
        // The order must stay track type, static items, industry, then country, to match the
        // constructor of StartupFilterComponentUseCase.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
