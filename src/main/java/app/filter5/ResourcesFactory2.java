/*
 * Dagger factory that builds a TrackTypeFilterItemUseCase from Android Resources. The get method
 * resolves the Resources provider at call time and passes it to newInstance, which constructs the
 * use case.
 */
package app.filter5;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesFactory2 implements Factory<TrackTypeFilterItemUseCase> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesFactory2(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesFactory2 create(Provider<Resources> provider) {
        return new ResourcesFactory2(provider);
    }

    public static TrackTypeFilterItemUseCase newInstance(Resources resources) {
        return new TrackTypeFilterItemUseCase(resources);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public TrackTypeFilterItemUseCase get() {
        return newInstance(this.resourcesProvider.get());
    }
}
