/*
 * Dagger factory that builds a DateFilterItemUseCase from Android Resources and FilterOptions. It
 * takes the same two inputs as the public role factory but constructs a different use case.
 */
package app.filter5;

import dagger.internal.Factory;

import android.content.res.Resources;

import filter.FilterOptions;

import javax.inject.Provider;

public final class ResourceFactory implements Factory<DateFilterItemUseCase> {
    private final Provider<FilterOptions> helperProvider;
    private final Provider<Resources> resourcesProvider;

    public ResourceFactory(Provider<Resources> provider, Provider<FilterOptions> provider2) {
        this.resourcesProvider = provider;
        this.helperProvider = provider2;
    }

    public static ResourceFactory create(Provider<Resources> provider, Provider<FilterOptions> provider2) {
        return new ResourceFactory(provider, provider2);
    }

    public static DateFilterItemUseCase newInstance(Resources resources, FilterOptions filterOptions) {
        return new DateFilterItemUseCase(resources, filterOptions);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public DateFilterItemUseCase get() {
        // Resources goes first and the FilterOptions from helperProvider second, matching the
        // constructor.
        return newInstance(this.resourcesProvider.get(), this.helperProvider.get());
    }
}
