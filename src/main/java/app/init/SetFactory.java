/*
 * Dagger factory that builds AppInitializers from a Set of Initializer. The get method resolves
 * the set provider on each call and passes it to newInstance.
 */
package app.init;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SetFactory implements Factory<AppInitializers> {
    private final Provider<Set<Initializer>> itemsProvider;

    public SetFactory(Provider<Set<Initializer>> provider) {
        this.itemsProvider = provider;
    }

    public static SetFactory create(Provider<Set<Initializer>> provider) {
        return new SetFactory(provider);
    }

    public static AppInitializers newInstance(Set<Initializer> set) {
        return new AppInitializers(set);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public AppInitializers get() {
        return newInstance(this.itemsProvider.get());
    }
}
