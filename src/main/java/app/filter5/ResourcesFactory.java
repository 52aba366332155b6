/*
 * Dagger factory that builds a StartupStaticFilterItemsUseCase from Android Resources alone. The
 * get method resolves the Resources provider on each call and passes the result to newInstance.
 */
package app.filter5;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<StartupStaticFilterItemsUseCase> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesFactory create(Provider<Resources> provider) {
        return new ResourcesFactory(provider);
    }

    public static StartupStaticFilterItemsUseCase newInstance(Resources resources) {
        return new StartupStaticFilterItemsUseCase(resources);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public StartupStaticFilterItemsUseCase get() {
        return newInstance(this.resourcesProvider.get());
    }
}
