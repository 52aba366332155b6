/*
 * Supplies a RefreshAllAppearancesUseCase built from the AppearanceRepository that clientProvider
 * returns, and builds a new one on each get. RepositoryFactory takes a provider of this same use
 * case type for its settingsProvider.
 */
package app.di.chat;

import dagger.internal.Factory;

import appearance.AppearanceRepository;

import javax.inject.Provider;

public final class ClientFactory implements Factory<RefreshAllAppearancesUseCase> {
    private final Provider<AppearanceRepository> clientProvider;

    public ClientFactory(Provider<AppearanceRepository> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ClientFactory create(Provider<AppearanceRepository> clientProvider) {
        return new ClientFactory(clientProvider);
    }

    public static RefreshAllAppearancesUseCase newInstance(AppearanceRepository client) {
        return new RefreshAllAppearancesUseCase(client);
    }

    @Override
    public RefreshAllAppearancesUseCase get() {
        return newInstance(clientProvider.get());
    }
}
