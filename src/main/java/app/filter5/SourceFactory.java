/*
 * Dagger factory that builds a CountryFilterItemUseCase from a CountryProvider and a transformer
 * from a list of Country to a FilterItem. The get method resolves both providers on each call and
 * passes them to newInstance, which calls the use case constructor.
 */
package app.filter5;

import dagger.internal.Factory;

import app.country.Country;

import com.sylebex.data.filter.item.FilterItem;

import conferencetopics.contract.CountryProvider;

import java.util.List;

import models.Transformer;

import javax.inject.Provider;

public final class SourceFactory implements Factory<CountryFilterItemUseCase> {
    private final Provider<Transformer<List<Country>, FilterItem>> itemsProvider;
    private final Provider<CountryProvider> sourceProvider;

    /**
     * The country use case takes a CountryProvider first, kept in sourceProvider. The
     * Country-list transformer comes second.
     */
    public SourceFactory(Provider<CountryProvider> provider, Provider<Transformer<List<Country>, FilterItem>> provider2) {
        this.sourceProvider = provider;
        this.itemsProvider = provider2;
    }

    public static SourceFactory create(Provider<CountryProvider> provider, Provider<Transformer<List<Country>, FilterItem>> provider2) {
        return new SourceFactory(provider, provider2);
    }

    public static CountryFilterItemUseCase newInstance(CountryProvider countryProvider, Transformer<List<Country>, FilterItem> transformer) {
        return new CountryFilterItemUseCase(countryProvider, transformer);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CountryFilterItemUseCase get() {
        // The CountryProvider goes first and the transformer second, matching the constructor.
        // Providers are read at call time, so each get call yields a use case built from the
        // providers' current values.
        return newInstance(this.sourceProvider.get(), this.itemsProvider.get());
    }
}
