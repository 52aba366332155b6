/*
 * Dagger factory that builds a PublicRoleFilterItemUseCase from Android Resources and
 * FilterOptions. The get method resolves both providers on each call and passes them to
 * newInstance.
 */
package app.filter5;

import dagger.internal.Factory;

import android.content.res.Resources;

import filter.FilterOptions;

import javax.inject.Provider;

public final class LocalizedFactory implements Factory<PublicRoleFilterItemUseCase> {
    private final Provider<FilterOptions> helperProvider;
    private final Provider<Resources> resourcesProvider;

    public LocalizedFactory(Provider<Resources> provider, Provider<FilterOptions> provider2) {
        this.resourcesProvider = provider;
        this.helperProvider = provider2;
    }

    public static LocalizedFactory create(Provider<Resources> provider, Provider<FilterOptions> provider2) {
        return new LocalizedFactory(provider, provider2);
    }

    public static PublicRoleFilterItemUseCase newInstance(Resources resources, FilterOptions filterOptions) {
        return new PublicRoleFilterItemUseCase(resources, filterOptions);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PublicRoleFilterItemUseCase get() {
        // Resources first, then FilterOptions from helperProvider, as the use case constructor
        // expects.
        return newInstance(this.resourcesProvider.get(), this.helperProvider.get());
    }
}
