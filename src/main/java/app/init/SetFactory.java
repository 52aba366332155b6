package app.init;

import a60.d_2;

import java.util.Set;

import n70.a_2;

/**
 * Builds AppInitializers from the provided Initializer set, which is fetched again on every get()
 * call.
 */
public final class SetFactory implements d_2<AppInitializers> {
    private final a_2<Set<Initializer>> itemsProvider;

    public SetFactory(a_2<Set<Initializer>> provider) {
        this.itemsProvider = provider;
    }

    public static SetFactory create(a_2<Set<Initializer>> provider) {
        return new SetFactory(provider);
    }

    public static AppInitializers newInstance(Set<Initializer> set) {
        return new AppInitializers(set);
    }

    @Override // a60.d_2, n70.a_2
    public AppInitializers get() {
        return newInstance(this.itemsProvider.get());
    }
}
