/*
 * Dagger factory for FetchAndSyncContactRequestsUseCase. get() pulls the contact repository and a
 * SyncRequestsUseCase from their providers and passes both to newController, so each call builds a
 * new use case.
 */
package contacts.request.sync;

import dagger.internal.Factory;

import repository4.AppearanceContactRepository;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<FetchAndSyncContactRequestsUseCase> {
    private final Provider<AppearanceContactRepository> configProvider;

    private final Provider<SyncRequestsUseCase> helperProvider;

    public ControllerFactory(Provider<AppearanceContactRepository> configProvider, Provider<SyncRequestsUseCase> helperProvider) {
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
    }

    public static ControllerFactory create(Provider<AppearanceContactRepository> repository, Provider<SyncRequestsUseCase> helper) {
        return new ControllerFactory(repository, helper);
    }

    @Override
    public FetchAndSyncContactRequestsUseCase get() {
        // configProvider supplies the repository and helperProvider the sync use case. If that
        // provider is a HelperFactory, each call also gets a fresh SyncRequestsUseCase.
        return newController(configProvider.get(), helperProvider.get());
    }

    public static FetchAndSyncContactRequestsUseCase newController(AppearanceContactRepository contactRepository, SyncRequestsUseCase syncContactRequestsUseCase) {
        return new FetchAndSyncContactRequestsUseCase(contactRepository, syncContactRequestsUseCase);
    }
}
