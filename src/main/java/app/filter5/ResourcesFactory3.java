/*
 * Dagger factory that builds a StreamedSessionFilterItemUseCase from Android Resources. The get
 * method resolves the Resources provider at call time and passes the result to newInstance, which
 * constructs the use case.
 */
package app.filter5;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesFactory3 implements Factory<StreamedSessionFilterItemUseCase> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesFactory3(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesFactory3 create(Provider<Resources> provider) {
        return new ResourcesFactory3(provider);
    }

    public static StreamedSessionFilterItemUseCase newInstance(Resources resources) {
        return new StreamedSessionFilterItemUseCase(resources);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public StreamedSessionFilterItemUseCase get() {
        return newInstance(this.resourcesProvider.get());
    }
}
