package app.filter5;

import a60.d_2;

import android.content.res.Resources;

import n70.a_2;

/**
 * Builds StartupStaticFilterItemsUseCase from Resources, which is fetched again on every get()
 * call.
 */
public final class ResourcesFactory implements d_2<StartupStaticFilterItemsUseCase> {
    private final a_2<Resources> resourcesProvider;

    public ResourcesFactory(a_2<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesFactory create(a_2<Resources> provider) {
        return new ResourcesFactory(provider);
    }

    public static StartupStaticFilterItemsUseCase newInstance(Resources resources) {
        return new StartupStaticFilterItemsUseCase(resources);
    }

    @Override // a60.d_2, n70.a_2
    public StartupStaticFilterItemsUseCase get() {
        return newInstance(this.resourcesProvider.get());
    }
}
