/*
 * Dagger factory that builds a SyncRequestsUseCase around the contact repository supplied by
 * configProvider, creating a new instance on each get().
 */
package contacts.request.sync;

import dagger.internal.Factory;

import repository4.AppearanceContactRepository;

import javax.inject.Provider;

public final class HelperFactory implements Factory<SyncRequestsUseCase> {
    private final Provider<AppearanceContactRepository> configProvider;

    public HelperFactory(Provider<AppearanceContactRepository> configProvider) {
        this.configProvider = configProvider;
    }

    public static HelperFactory create(Provider<AppearanceContactRepository> repository) {
        return new HelperFactory(repository);
    }

    @Override
    public SyncRequestsUseCase get() {
        // The repository is fetched at call time, not when the factory is created, so whatever the
        // provider returns then is used.
        return newHelper(configProvider.get());
    }

    public static SyncRequestsUseCase newHelper(AppearanceContactRepository appearanceContactRepository) {
        return new SyncRequestsUseCase(appearanceContactRepository);
    }
}
