/*
 * Creates a UiComponentsUseCase from a HomeUiRepository and a RemoteConfig. The constructor keeps
 * their providers, and each get() resolves both and passes them to newInstance. Every call gives a
 * new use case, with nothing cached in the factory.
 */
package app.di.account;

import dagger.internal.Factory;

import app.context3.HomeUiRepository;

import config.RemoteConfig;

import javax.inject.Provider;

public final class AccountFactory implements Factory<UiComponentsUseCase> {
    private final Provider<HomeUiRepository> accountProvider;
    private final Provider<RemoteConfig> sessionProvider;

    public AccountFactory(Provider<HomeUiRepository> provider, Provider<RemoteConfig> provider2) {
        this.accountProvider = provider;
        this.sessionProvider = provider2;
    }

    public static AccountFactory create(Provider<HomeUiRepository> provider, Provider<RemoteConfig> provider2) {
        return new AccountFactory(provider, provider2);
    }

    public static UiComponentsUseCase newInstance(HomeUiRepository homeUiRepository, RemoteConfig remoteConfig) {
        return new UiComponentsUseCase(homeUiRepository, remoteConfig);
    }

    @Override
    public UiComponentsUseCase get() {
        // The repository is resolved before the config, matching newInstance's parameter order.
        return newInstance(this.accountProvider.get(), this.sessionProvider.get());
    }
}
