package app.filter5;

import a60.d_2;

import app.country2.Country;

import com.sylebex.data.filter.item.FilterItem;

import dortabex.contract.DortaBexRepository;

import java.util.List;

import models.Transformer;

import n70.a_2;

public final class SourceFactory implements d_2<CountryFilterItemUseCase> {
    private final a_2<Transformer<List<Country>, FilterItem>> itemsProvider;
    private final a_2<DortaBexRepository> sourceProvider;

    /**
     * The country use case takes a DortaBexRepository first, kept in sourceProvider. The
     * Country-list transformer comes second.
     */
    public SourceFactory(a_2<DortaBexRepository> provider, a_2<Transformer<List<Country>, FilterItem>> provider2) {
        this.sourceProvider = provider;
        this.itemsProvider = provider2;
    }

    public static SourceFactory create(a_2<DortaBexRepository> provider, a_2<Transformer<List<Country>, FilterItem>> provider2) {
        return new SourceFactory(provider, provider2);
    }

    public static CountryFilterItemUseCase newInstance(DortaBexRepository dortaBexRepository, Transformer<List<Country>, FilterItem> transformer) {
        return new CountryFilterItemUseCase(dortaBexRepository, transformer);
    }

    @Override // a60.d_2, n70.a_2
    public CountryFilterItemUseCase get() {
        // Each call makes a new CountryFilterItemUseCase.
        return newInstance(this.sourceProvider.get(), this.itemsProvider.get());
    }
}
