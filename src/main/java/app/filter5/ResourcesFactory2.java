package app.filter5;

import a60.d_2;

import android.content.res.Resources;

import n70.a_2;

/**
 * Builds TrackTypeFilterItemUseCase from Resources. A new instance is made per get() call.
 */
public final class ResourcesFactory2 implements d_2<TrackTypeFilterItemUseCase> {
    private final a_2<Resources> resourcesProvider;

    public ResourcesFactory2(a_2<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesFactory2 create(a_2<Resources> provider) {
        return new ResourcesFactory2(provider);
    }

    public static TrackTypeFilterItemUseCase newInstance(Resources resources) {
        return new TrackTypeFilterItemUseCase(resources);
    }

    @Override // a60.d_2, n70.a_2
    public TrackTypeFilterItemUseCase get() {
        return newInstance(this.resourcesProvider.get());
    }
}
