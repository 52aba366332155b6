package app.filter5;

import a60.d_2;

import android.content.res.Resources;

import n70.a_2;

/**
 * Builds StreamedSessionFilterItemUseCase from Resources, which is fetched again on every get()
 * call.
 */
public final class ResourcesFactory3 implements d_2<StreamedSessionFilterItemUseCase> {
    private final a_2<Resources> resourcesProvider;

    public ResourcesFactory3(a_2<Resources> provider) {
        this.resourcesProvider = provider;
    }

    public static ResourcesFactory3 create(a_2<Resources> provider) {
        return new ResourcesFactory3(provider);
    }

    public static StreamedSessionFilterItemUseCase newInstance(Resources resources) {
        return new StreamedSessionFilterItemUseCase(resources);
    }

    @Override // a60.d_2, n70.a_2
    public StreamedSessionFilterItemUseCase get() {
        return newInstance(this.resourcesProvider.get());
    }
}
